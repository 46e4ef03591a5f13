/*
 * Builds InFlowReceiptsPreviewPresenter from an Expense and a view contract. get() pulls one of
 * each from its providers and calls newInstance, which invokes the constructor directly.
 */
package com.quaveno.ui.inflowreceiptspreview;

import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InFlowReceiptsPreviewPresenter_Factory implements Factory<InFlowReceiptsPreviewPresenter> {
  private final Provider<Expense> expenseProvider;

  private final Provider<InFlowReceiptsPreviewContract.View> viewProvider;

  public InFlowReceiptsPreviewPresenter_Factory(Provider<Expense> expenseProvider,
      Provider<InFlowReceiptsPreviewContract.View> viewProvider) {
    this.expenseProvider = expenseProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InFlowReceiptsPreviewPresenter get() {
    // Java evaluates arguments left to right, so the Expense is resolved before the view. If the
    // first provider throws, the second is never called.
    return newInstance(expenseProvider.get(), viewProvider.get());
  }

  public static InFlowReceiptsPreviewPresenter_Factory create(
      Provider<Expense> expenseProvider,
      Provider<InFlowReceiptsPreviewContract.View> viewProvider) {
    return new InFlowReceiptsPreviewPresenter_Factory(expenseProvider, viewProvider);
  }

  public static InFlowReceiptsPreviewPresenter newInstance(Expense expense,
      InFlowReceiptsPreviewContract.View view) {
    // Being static, newInstance lets a caller that already holds an Expense and a view build the
    // presenter without any providers.
    return new InFlowReceiptsPreviewPresenter(expense, view);
  }
}
