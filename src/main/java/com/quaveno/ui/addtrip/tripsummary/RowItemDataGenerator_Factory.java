/*
 * Builds RowItemDataGenerator instances from an ExpenseValidator and a PerDiemConditions. The two
 * providers are stored at construction. get resolves both and passes them to newInstance, which
 * calls the generator's constructor. create is a static equivalent of the constructor.
 */
package com.quaveno.ui.addtrip.tripsummary;

import com.quaveno.ui.addtrip.PerDiemConditions;
import com.quaveno.utils.ExpenseValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RowItemDataGenerator_Factory implements Factory<RowItemDataGenerator> {
  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<PerDiemConditions> perDiemConditionsProvider;

  public RowItemDataGenerator_Factory(Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<PerDiemConditions> perDiemConditionsProvider) {
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.perDiemConditionsProvider = perDiemConditionsProvider;
  }

  @Override
  public RowItemDataGenerator get() {
    // The validator is fetched before the per-diem conditions, matching the constructor's
    // parameter order. Each call may yield new instances, depending on the providers' scope.
    return newInstance(expenseValidatorProvider.get(), perDiemConditionsProvider.get());
  }

  public static RowItemDataGenerator_Factory create(
      Provider<ExpenseValidator> expenseValidatorProvider,
      Provider<PerDiemConditions> perDiemConditionsProvider) {
    return new RowItemDataGenerator_Factory(expenseValidatorProvider, perDiemConditionsProvider);
  }

  /**
   * Skips the providers for callers that already hold both values.
   */
  public static RowItemDataGenerator newInstance(ExpenseValidator expenseValidator,
      PerDiemConditions perDiemConditions) {
    return new RowItemDataGenerator(expenseValidator, perDiemConditions);
  }
}
