/*
 * Registers AddItemViewModel through two Dagger modules. BindsModule maps its class name to the
 * view model, and KeyModule adds that same name to a string set.
 */
package com.quaveno.ui.main.additem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddItemViewModel_HiltModules {
  private AddItemViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds()
    @IntoMap()
    @StringKey("com.quaveno.ui.main.additem.AddItemViewModel")
    public abstract ViewModel binds(AddItemViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides()
    @IntoSet()
    public static String provide() {
      return "com.quaveno.ui.main.additem.AddItemViewModel";
    }
  }
}
