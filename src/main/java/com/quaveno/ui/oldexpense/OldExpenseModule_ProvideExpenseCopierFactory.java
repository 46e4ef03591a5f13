/*
 * Supplies the ExpenseCopier for the old-expense screen. It resolves an expense type, a TripCopier
 * and a MileageCopier from their providers and passes all three to OldExpenseModule's
 * provideExpenseCopier. The result is checked for null before it is returned, so a null from the
 * module fails as soon as the copier is requested rather than later in use.
 */
package com.quaveno.ui.oldexpense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldExpenseModule_ProvideExpenseCopierFactory implements Factory<ExpenseCopier> {
  private final Provider<SelectOldExpenseViewModel.ExpenseType> expenseTypeProvider;

  private final Provider<TripCopier> tripCopierProvider;

  private final Provider<MileageCopier> mileageCopierProvider;

  public OldExpenseModule_ProvideExpenseCopierFactory(
      Provider<SelectOldExpenseViewModel.ExpenseType> expenseTypeProvider, Provider<TripCopier> tripCopierProvider,
      Provider<MileageCopier> mileageCopierProvider) {
    this.expenseTypeProvider = expenseTypeProvider;
    this.tripCopierProvider = tripCopierProvider;
    this.mileageCopierProvider = mileageCopierProvider;
  }

  @Override
  public ExpenseCopier get() {
    // All three providers are called on each get, so both copiers are built before the module sees
    // the expense type.
    return provideExpenseCopier(expenseTypeProvider.get(), tripCopierProvider.get(), mileageCopierProvider.get());
  }

  public static OldExpenseModule_ProvideExpenseCopierFactory create(
      Provider<SelectOldExpenseViewModel.ExpenseType> expenseTypeProvider, Provider<TripCopier> tripCopierProvider,
      Provider<MileageCopier> mileageCopierProvider) {
    return new OldExpenseModule_ProvideExpenseCopierFactory(expenseTypeProvider, tripCopierProvider, mileageCopierProvider);
  }

  public static ExpenseCopier provideExpenseCopier(SelectOldExpenseViewModel.ExpenseType expenseType, TripCopier tripCopier,
      MileageCopier mileageCopier) {
    // OldExpenseModule.INSTANCE is one shared module object, and checkNotNullFromProvides throws a
    // NullPointerException if provideExpenseCopier returns null.
    return Preconditions.checkNotNullFromProvides(OldExpenseModule.INSTANCE.provideExpenseCopier(expenseType, tripCopier, mileageCopier));
  }
}
