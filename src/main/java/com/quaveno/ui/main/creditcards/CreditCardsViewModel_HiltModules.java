/*
 * Registers CreditCardsViewModel with Hilt through two Dagger modules. KeyModule contributes the
 * class name to a set of strings. BindsModule maps that name to the view model instance, typed as
 * ViewModel.
 */
package com.quaveno.ui.main.creditcards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardsViewModel_HiltModules {
  private CreditCardsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.main.creditcards.CreditCardsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key must equal KeyModule's string exactly, so that the key and the entry refer to
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.main.creditcards.CreditCardsViewModel")
    public abstract ViewModel binds(CreditCardsViewModel vm);
  }
}
