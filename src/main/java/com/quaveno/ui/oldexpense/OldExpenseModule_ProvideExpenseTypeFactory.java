/*
 * Reads the SelectOldExpenseViewModel.ExpenseType for a screen from its SavedStateHandle by
 * delegating to OldExpenseModule.provideExpenseType, and rejects a null result. In this package,
 * ExpenseCopier and SelectOldExpenseViewModel are both built from an ExpenseType value.
 */
package com.quaveno.ui.oldexpense;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OldExpenseModule_ProvideExpenseTypeFactory implements Factory<SelectOldExpenseViewModel.ExpenseType> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public OldExpenseModule_ProvideExpenseTypeFactory(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SelectOldExpenseViewModel.ExpenseType get() {
    return provideExpenseType(savedStateHandleProvider.get());
  }

  public static OldExpenseModule_ProvideExpenseTypeFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OldExpenseModule_ProvideExpenseTypeFactory(savedStateHandleProvider);
  }

  public static SelectOldExpenseViewModel.ExpenseType provideExpenseType(SavedStateHandle savedStateHandle) {
    // A null from the module throws here, so a missing type shows up when a dependent is built,
    // not when it is later used.
    return Preconditions.checkNotNullFromProvides(OldExpenseModule.INSTANCE.provideExpenseType(savedStateHandle));
  }
}
