/*
 * Creates RecurringBenefitReceiptReviewViewModel instances for Dagger. Each get() call fetches a
 * SavedStateHandle from the stored provider and hands it to newInstance, which calls the view
 * model's constructor.
 */
package com.quaveno.ui.benefits.mobility.recurring;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecurringBenefitReceiptReviewViewModel_Factory implements Factory<RecurringBenefitReceiptReviewViewModel> {
  /**
   * Kept as a Provider so the handle is fetched again for every view model rather than once when
   * the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RecurringBenefitReceiptReviewViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecurringBenefitReceiptReviewViewModel get() {
    // Each call returns a new view model and keeps no reference to it.
    return newInstance(savedStateHandleProvider.get());
  }

  public static RecurringBenefitReceiptReviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecurringBenefitReceiptReviewViewModel_Factory(savedStateHandleProvider);
  }

  /**
   * Direct construction path for callers that already have a handle. get() delegates here, so any
   * change to the constructor signature belongs in this method.
   */
  public static RecurringBenefitReceiptReviewViewModel newInstance(
      SavedStateHandle savedStateHandle) {
    return new RecurringBenefitReceiptReviewViewModel(savedStateHandle);
  }
}
