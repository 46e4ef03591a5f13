/*
 * Registers CreditCardDetailsViewModel with Hilt through two Dagger modules. KeyModule adds the
 * fully qualified class name to a set of strings. BindsModule maps that same name to the view
 * model instance, typed as ViewModel.
 */
package com.quaveno.ui.main.creditcards.mycards.carddetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardDetailsViewModel_HiltModules {
  private CreditCardDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match KeyModule's string character for character, so that lookup by key
     * finds this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.main.creditcards.mycards.carddetails.CreditCardDetailsViewModel")
    public abstract ViewModel binds(CreditCardDetailsViewModel vm);
  }
}
