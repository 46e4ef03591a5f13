/*
 * Supplies an Expense to Dagger by passing the Fragment from its provider to
 * FragmentDataModule.provideExpense.
 */
package com.quaveno.di;

import androidx.fragment.app.Fragment;

import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentDataModule_ProvideExpenseFactory implements Factory<Expense> {
  // The module instance the static method is invoked on, fixed at construction.
  private final FragmentDataModule module;

  private final Provider<Fragment> fragmentProvider;

  public FragmentDataModule_ProvideExpenseFactory(FragmentDataModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Expense get() {
    // The Fragment is fetched and the module called again on each get(), so this factory keeps no
    // Expense; any scoping happens wherever the factory is held.
    return provideExpense(module, fragmentProvider.get());
  }

  public static FragmentDataModule_ProvideExpenseFactory create(FragmentDataModule module,
      Provider<Fragment> fragmentProvider) {
    return new FragmentDataModule_ProvideExpenseFactory(module, fragmentProvider);
  }

  public static Expense provideExpense(FragmentDataModule instance, Fragment fragment) {
    // A null Expense from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideExpense(fragment));
  }
}
