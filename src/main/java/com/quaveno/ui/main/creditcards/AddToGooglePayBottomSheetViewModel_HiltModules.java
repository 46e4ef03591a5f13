/*
 * Registers AddToGooglePayBottomSheetViewModel with Hilt's view model lookup through two Dagger
 * modules. KeyModule adds the class name to a set of strings. BindsModule maps that same name to
 * the view model instance, typed as ViewModel.
 */
package com.quaveno.ui.main.creditcards;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddToGooglePayBottomSheetViewModel_HiltModules {
  private AddToGooglePayBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This StringKey must match the string KeyModule provides exactly, or the key and the map
     * entry name different view models.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.main.creditcards.AddToGooglePayBottomSheetViewModel")
    public abstract ViewModel binds(AddToGooglePayBottomSheetViewModel vm);
  }
}
