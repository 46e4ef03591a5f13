/*
 * Registers TransactionSummaryViewModel with Hilt through two Dagger modules: one binds the view
 * model into a ViewModel map, the other adds its key to a string set.
 */
package com.quaveno.ui.main.creditcards.transactions;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TransactionSummaryViewModel_HiltModules {
  /**
   * The private constructor stops this holder class from being instantiated, so only its nested
   * modules are used.
   */
  private TransactionSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide are spelled the same, so renaming
     * the class means changing both.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel")
    public abstract ViewModel binds(TransactionSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.main.creditcards.transactions.TransactionSummaryViewModel";
    }
  }
}
