/*
 * Registers CreditCardTerminationReasonViewModel for Dagger multibinding. BindsModule binds the
 * view model into a map of ViewModel under a string key, and KeyModule adds a string to a set. The
 * private constructor keeps the outer class from being instantiated.
 */
package com.quaveno.ui.creditcards.cardtermination;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardTerminationReasonViewModel_HiltModules {
  private CreditCardTerminationReasonViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the fully qualified class name written as a literal, the same string that
     * KeyModule.provide returns below.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel")
    public abstract ViewModel binds(CreditCardTerminationReasonViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationReasonViewModel";
    }
  }
}
