/*
 * Hooks CreditCardTerminationConfirmationViewModel into Dagger multibindings. BindsModule binds
 * the view model into a string-keyed ViewModel map, and KeyModule adds a string to a set; both
 * carry the fully qualified class name as a literal. The enclosing class has a private constructor
 * and serves only to group the two modules.
 */
package com.quaveno.ui.creditcards.cardtermination;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CreditCardTerminationConfirmationViewModel_HiltModules {
  private CreditCardTerminationConfirmationViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel")
    public abstract ViewModel binds(CreditCardTerminationConfirmationViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.creditcards.cardtermination.CreditCardTerminationConfirmationViewModel";
    }
  }
}
