/*
 * Builds rejected status-details presenters from a RejectionDetails value and the view contract.
 * get resolves both providers and hands them to newInstance, which calls the constructor. create
 * only stores the providers.
 */
package com.quaveno.ui.expensestatusdetails.rejected;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RejectedExpenseStatusDetailsPresenter_Factory implements Factory<RejectedExpenseStatusDetailsPresenter> {
  private final Provider<RejectionDetails> rejectionDetailsProvider;

  private final Provider<RejectedExpenseStatusDetailsContract.View> viewProvider;

  public RejectedExpenseStatusDetailsPresenter_Factory(
      Provider<RejectionDetails> rejectionDetailsProvider,
      Provider<RejectedExpenseStatusDetailsContract.View> viewProvider) {
    this.rejectionDetailsProvider = rejectionDetailsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public RejectedExpenseStatusDetailsPresenter get() {
    // Rejection details are resolved before the view, matching constructor order, and each call
    // produces a new presenter.
    return newInstance(rejectionDetailsProvider.get(), viewProvider.get());
  }

  public static RejectedExpenseStatusDetailsPresenter_Factory create(
      Provider<RejectionDetails> rejectionDetailsProvider,
      Provider<RejectedExpenseStatusDetailsContract.View> viewProvider) {
    return new RejectedExpenseStatusDetailsPresenter_Factory(rejectionDetailsProvider, viewProvider);
  }

  /**
   * Performs no null checks, so the values reach the constructor unchanged.
   */
  public static RejectedExpenseStatusDetailsPresenter newInstance(
      RejectionDetails rejectionDetails, RejectedExpenseStatusDetailsContract.View view) {
    return new RejectedExpenseStatusDetailsPresenter(rejectionDetails, view);
  }
}
