/*
 * Builds ReimbursablePresenter instances from an Expense, a Mode, a CustomAttributesDataSource and
 * the ReimbursableContract.View. get() resolves all four providers on every call and forwards them
 * to newInstance, which calls the constructor. create only wraps the providers and builds nothing.
 * The presenter made here is the type that ReimbursableActivityModule_PresenterFactory takes from
 * its provider and passes to the module.
 */
package com.quaveno.ui.addpayment.reimbursable;

import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReimbursablePresenter_Factory implements Factory<ReimbursablePresenter> {
  private final Provider<Expense> expenseProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<CustomAttributesDataSource> customAttributesDataSourceProvider;

  private final Provider<ReimbursableContract.View> viewProvider;

  public ReimbursablePresenter_Factory(Provider<Expense> expenseProvider,
      Provider<Mode> modeProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<ReimbursableContract.View> viewProvider) {
    this.expenseProvider = expenseProvider;
    this.modeProvider = modeProvider;
    this.customAttributesDataSourceProvider = customAttributesDataSourceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ReimbursablePresenter get() {
    // Arguments must stay in constructor order (expense, mode, data source, view). A new presenter
    // is constructed on every call.
    return newInstance(expenseProvider.get(), modeProvider.get(), customAttributesDataSourceProvider.get(), viewProvider.get());
  }

  public static ReimbursablePresenter_Factory create(Provider<Expense> expenseProvider,
      Provider<Mode> modeProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<ReimbursableContract.View> viewProvider) {
    return new ReimbursablePresenter_Factory(expenseProvider, modeProvider, customAttributesDataSourceProvider, viewProvider);
  }

  public static ReimbursablePresenter newInstance(Expense expense, Mode mode,
      CustomAttributesDataSource customAttributesDataSource, ReimbursableContract.View view) {
    return new ReimbursablePresenter(expense, mode, customAttributesDataSource, view);
  }
}
