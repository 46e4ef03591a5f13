/*
 * Builds SelectCostUnitPresenter objects from eleven dependencies, each held as a provider. They
 * are the mode, an Expense, a booking index, a list of suggested cost units, three data sources,
 * the user manager, tracking, an expense validator and the screen's View. get() resolves every
 * provider once and passes the results to newInstance, which calls the constructor directly. The
 * static create and newInstance methods let a caller either keep the providers for later or
 * construct a presenter from values it already has.
 */
package com.quaveno.ui.costunit;

import com.quaveno.data.CostUnitsDataSource;
import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.RecentlyUsedCostUnitsDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.data.models.CostUnit;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.tracking.Tracking;
import com.quaveno.utils.ExpenseValidator;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class SelectCostUnitPresenter_Factory implements Factory<SelectCostUnitPresenter> {
  /**
   * The fields hold providers, not values, so nothing is resolved until get() runs, and each call
   * to get() asks every provider again.
   */
  private final Provider<Mode> modeProvider;

  private final Provider<Expense> expenseProvider;

  private final Provider<Integer> bookingIndexProvider;

  private final Provider<List<CostUnit>> suggestedCostUnitsProvider;

  private final Provider<CostUnitsDataSource> costUnitsDataSourceProvider;

  private final Provider<RecentlyUsedCostUnitsDataSource> recentlyUsedCostUnitsDataSourceProvider;

  private final Provider<CustomAttributesDataSource> customAttributesDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<SelectCostUnitContract.View> viewProvider;

  /**
   * The arguments are only stored here. A null provider is not checked and would surface as a
   * NullPointerException on the first call to get().
   */
  public SelectCostUnitPresenter_Factory(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider, Provider<Integer> bookingIndexProvider,
      Provider<List<CostUnit>> suggestedCostUnitsProvider,
      Provider<CostUnitsDataSource> costUnitsDataSourceProvider,
      Provider<RecentlyUsedCostUnitsDataSource> recentlyUsedCostUnitsDataSourceProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider,
      Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<SelectCostUnitContract.View> viewProvider) {
    this.modeProvider = modeProvider;
    this.expenseProvider = expenseProvider;
    this.bookingIndexProvider = bookingIndexProvider;
    this.suggestedCostUnitsProvider = suggestedCostUnitsProvider;
    this.costUnitsDataSourceProvider = costUnitsDataSourceProvider;
    this.recentlyUsedCostUnitsDataSourceProvider = recentlyUsedCostUnitsDataSourceProvider;
    this.customAttributesDataSourceProvider = customAttributesDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.trackingProvider = trackingProvider;
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SelectCostUnitPresenter get() {
    // Providers are called left to right in constructor-parameter order, mode first and view last.
    // A provider that throws stops construction before any later provider is called.
    return newInstance(modeProvider.get(), expenseProvider.get(), bookingIndexProvider.get(), suggestedCostUnitsProvider.get(), costUnitsDataSourceProvider.get(), recentlyUsedCostUnitsDataSourceProvider.get(), customAttributesDataSourceProvider.get(), userManagerProvider.get(), trackingProvider.get(), expenseValidatorProvider.get(), viewProvider.get());
  }

  public static SelectCostUnitPresenter_Factory create(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider, Provider<Integer> bookingIndexProvider,
      Provider<List<CostUnit>> suggestedCostUnitsProvider,
      Provider<CostUnitsDataSource> costUnitsDataSourceProvider,
      Provider<RecentlyUsedCostUnitsDataSource> recentlyUsedCostUnitsDataSourceProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider,
      Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<SelectCostUnitContract.View> viewProvider) {
    return new SelectCostUnitPresenter_Factory(modeProvider, expenseProvider, bookingIndexProvider, suggestedCostUnitsProvider, costUnitsDataSourceProvider, recentlyUsedCostUnitsDataSourceProvider, customAttributesDataSourceProvider, userManagerProvider, trackingProvider, expenseValidatorProvider, viewProvider);
  }

  /**
   * Each argument is passed through unchanged with no null checks, so a null value such as a
   * missing Expense reaches the presenter constructor as it is.
   */
  public static SelectCostUnitPresenter newInstance(Mode mode, Expense expense,
      Integer bookingIndex, List<CostUnit> suggestedCostUnits,
      CostUnitsDataSource costUnitsDataSource,
      RecentlyUsedCostUnitsDataSource recentlyUsedCostUnitsDataSource,
      CustomAttributesDataSource customAttributesDataSource, UserManager userManager,
      Tracking tracking, ExpenseValidator expenseValidator, SelectCostUnitContract.View view) {
    // Constructing with new means every call yields a distinct presenter, so any sharing must come
    // from whoever holds the result.
    return new SelectCostUnitPresenter(mode, expense, bookingIndex, suggestedCostUnits, costUnitsDataSource, recentlyUsedCostUnitsDataSource, customAttributesDataSource, userManager, tracking, expenseValidator, view);
  }
}
