/*
 * Registers CardPinViewModel with Dagger. BindsModule maps the fully qualified class name to the
 * view model as a ViewModel, and KeyModule adds that same name to a string set. Both names are
 * plain literals and are not checked against the class's real name.
 */
package com.quaveno.ui.creditcards.cardpin;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardPinViewModel_HiltModules {
  private CardPinViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.creditcards.cardpin.CardPinViewModel")
    public abstract ViewModel binds(CardPinViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.creditcards.cardpin.CardPinViewModel";
    }
  }
}
