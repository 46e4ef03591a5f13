/*
 * Registers ActivateCardViewModel through two Dagger modules. BindsModule adds the view model to a
 * map of ViewModel keyed by string, and KeyModule adds a string to a set. Both hold the view
 * model's fully qualified class name as a plain literal, which does not follow the class if it is
 * renamed or moved.
 */
package com.quaveno.ui.creditcards.cardactivation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ActivateCardViewModel_HiltModules {
  private ActivateCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel")
    public abstract ViewModel binds(ActivateCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.creditcards.cardactivation.ActivateCardViewModel";
    }
  }
}
