/*
 * Registers ExpenseSummaryViewModel under a string key with Dagger multibindings, so code that
 * looks up view models by class name can find it. One module puts the instance into a map and the
 * other puts the matching key into a set.
 */
package com.quaveno.ui.expensesummary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExpenseSummaryViewModel_HiltModules {
  private ExpenseSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.expensesummary.ExpenseSummaryViewModel")
    public abstract ViewModel binds(ExpenseSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class name string to a Set<String>; it must match the map key above exactly,
     * or a lookup through the set finds no map entry.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.expensesummary.ExpenseSummaryViewModel";
    }
  }
}
