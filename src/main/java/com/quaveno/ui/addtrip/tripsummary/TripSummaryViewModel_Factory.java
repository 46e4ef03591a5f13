/*
 * Builds TripSummaryViewModel instances from nine dependencies: saved state, two expense data
 * sources, custom attributes, the user manager, validation, row-item generation, per-diem
 * conditions and tracking. The constructor stores one Provider for each. get resolves all nine and
 * passes them to newInstance, which calls the view model constructor. create is a static
 * equivalent of the constructor, and newInstance lets callers that already hold the values skip
 * the providers.
 */
package com.quaveno.ui.addtrip.tripsummary;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.CustomAttributesDataSource;
import com.quaveno.data.ExpensesDataSource;
import com.quaveno.data.ExpensesLocalDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.addtrip.PerDiemConditions;
import com.quaveno.utils.ExpenseValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TripSummaryViewModel_Factory implements Factory<TripSummaryViewModel> {
  /**
   * Providers are held instead of values so that each get resolves its dependencies according to
   * each provider's own scope.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider;

  private final Provider<CustomAttributesDataSource> customAttributesDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ExpenseValidator> expenseValidatorProvider;

  /**
   * The generator takes its own ExpenseValidator and PerDiemConditions (see
   * RowItemDataGenerator_Factory). Unless those bindings are scoped, the view model and its
   * generator can hold different instances of them.
   */
  private final Provider<RowItemDataGenerator> rowItemDataGeneratorProvider;

  private final Provider<PerDiemConditions> perDiemConditionsProvider;

  private final Provider<ExpensesDataSource> expensesDataSourceProvider;

  private final Provider<Tracking> trackingProvider;

  public TripSummaryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<RowItemDataGenerator> rowItemDataGeneratorProvider,
      Provider<PerDiemConditions> perDiemConditionsProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider, Provider<Tracking> trackingProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.expensesLocalDataSourceProvider = expensesLocalDataSourceProvider;
    this.customAttributesDataSourceProvider = customAttributesDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.rowItemDataGeneratorProvider = rowItemDataGeneratorProvider;
    this.perDiemConditionsProvider = perDiemConditionsProvider;
    this.expensesDataSourceProvider = expensesDataSourceProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public TripSummaryViewModel get() {
    // The providers are called in argument order, left to right. Each call may construct new
    // objects, so one get can build a whole object graph, and a provider that throws stops the
    // ones after it from being called.
    return newInstance(savedStateHandleProvider.get(), expensesLocalDataSourceProvider.get(), customAttributesDataSourceProvider.get(), userManagerProvider.get(), expenseValidatorProvider.get(), rowItemDataGeneratorProvider.get(), perDiemConditionsProvider.get(), expensesDataSourceProvider.get(), trackingProvider.get());
  }

  /**
   * Keeps no cache, so each call returns a new factory wrapping the given providers.
   */
  public static TripSummaryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<CustomAttributesDataSource> customAttributesDataSourceProvider,
      Provider<UserManager> userManagerProvider, Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<RowItemDataGenerator> rowItemDataGeneratorProvider,
      Provider<PerDiemConditions> perDiemConditionsProvider,
      Provider<ExpensesDataSource> expensesDataSourceProvider, Provider<Tracking> trackingProvider) {
    return new TripSummaryViewModel_Factory(savedStateHandleProvider, expensesLocalDataSourceProvider, customAttributesDataSourceProvider, userManagerProvider, expenseValidatorProvider, rowItemDataGeneratorProvider, perDiemConditionsProvider, expensesDataSourceProvider, trackingProvider);
  }

  /**
   * Parameter order mirrors the view model constructor. Adding a dependency means changing the
   * constructor, this method, get, create and the fields together, and keeping their order the
   * same.
   */
  public static TripSummaryViewModel newInstance(SavedStateHandle savedStateHandle,
      ExpensesLocalDataSource expensesLocalDataSource,
      CustomAttributesDataSource customAttributesDataSource, UserManager userManager,
      ExpenseValidator expenseValidator, RowItemDataGenerator rowItemDataGenerator,
      PerDiemConditions perDiemConditions, ExpensesDataSource expensesDataSource,
      Tracking tracking) {
    return new TripSummaryViewModel(savedStateHandle, expensesLocalDataSource, customAttributesDataSource, userManager, expenseValidator, rowItemDataGenerator, perDiemConditions, expensesDataSource, tracking);
  }
}
