/*
 * Builds PurposePresenter instances for Dagger from eight dependencies: two data sources, an
 * expense validator, tracking, the user manager, the current Expense, the Mode and the purpose
 * view. get pulls one value from each provider and passes them to newInstance, which calls the
 * constructor in the same order. create wraps a set of providers in a new factory. A component can
 * pass this factory as the PurposePresenter provider that
 * PurposeActivityModule_Presenter$app_productionReleaseFactory needs, turning the concrete
 * presenter into the contract binding.
 */
package com.quaveno.ui.purpose;

import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.RecentlyUsedPurposesDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;
import com.quaveno.utils.ExpenseValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurposePresenter_Factory implements Factory<PurposePresenter> {
  private final Provider<RecentlyUsedPurposesDataSource> recentlyUsedPurposesDataSourceProvider;

  private final Provider<CustomAttributesDataSource> customAttributesDataSourceProvider;

  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<UserManager> userManagerProvider;

  /**
   * The Expense the presenter is built with comes from this provider. Like every other provider
   * here, it is read again on each get call.
   */
  private final Provider<Expense> expenseProvider;

  private final Provider<Mode> modeProvider;

  /**
   * The view arrives as the contract type, so the presenter depends only on PurposeContract.View
   * and not on the activity class.
   */
  private final Provider<PurposeContract.View> viewProvider;

  public PurposePresenter_Factory(
      Provider<RecentlyUsedPurposesDataSource> recentlyUsedPurposesDataSourceProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<ExpenseValidator> expenseValidatorProvider, Provider<Tracking> trackingProvider,
      Provider<UserManager> userManagerProvider, Provider<Expense> expenseProvider,
      Provider<Mode> modeProvider, Provider<PurposeContract.View> viewProvider) {
    this.recentlyUsedPurposesDataSourceProvider = recentlyUsedPurposesDataSourceProvider;
    this.customAttributesDataSourceProvider = customAttributesDataSourceProvider;
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.trackingProvider = trackingProvider;
    this.userManagerProvider = userManagerProvider;
    this.expenseProvider = expenseProvider;
    this.modeProvider = modeProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public PurposePresenter get() {
    // Providers are read once per call in constructor order, and newInstance always uses new, so
    // each get returns a fresh PurposePresenter even when the providers return shared objects.
    return newInstance(recentlyUsedPurposesDataSourceProvider.get(), customAttributesDataSourceProvider.get(), expenseValidatorProvider.get(), trackingProvider.get(), userManagerProvider.get(), expenseProvider.get(), modeProvider.get(), viewProvider.get());
  }

  public static PurposePresenter_Factory create(
      Provider<RecentlyUsedPurposesDataSource> recentlyUsedPurposesDataSourceProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<ExpenseValidator> expenseValidatorProvider, Provider<Tracking> trackingProvider,
      Provider<UserManager> userManagerProvider, Provider<Expense> expenseProvider,
      Provider<Mode> modeProvider, Provider<PurposeContract.View> viewProvider) {
    return new PurposePresenter_Factory(recentlyUsedPurposesDataSourceProvider, customAttributesDataSourceProvider, expenseValidatorProvider, trackingProvider, userManagerProvider, expenseProvider, modeProvider, viewProvider);
  }

  /**
   * Lets a component that already holds all eight values build the presenter without going through
   * providers. Every parameter has a distinct type, so a reordered argument list would not
   * compile.
   */
  public static PurposePresenter newInstance(
      RecentlyUsedPurposesDataSource recentlyUsedPurposesDataSource,
      CustomAttributesDataSource customAttributesDataSource, ExpenseValidator expenseValidator,
      Tracking tracking, UserManager userManager, Expense expense, Mode mode,
      PurposeContract.View view) {
    return new PurposePresenter(recentlyUsedPurposesDataSource, customAttributesDataSource, expenseValidator, tracking, userManager, expense, mode, view);
  }
}
