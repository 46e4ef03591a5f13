/*
 * Registers StorageSelectorViewModel with Hilt through two modules. KeyModule adds the class's
 * fully qualified name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map keyed by that same name.
 */
package com.quaveno.ui.storage.storageselector;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StorageSelectorViewModel_HiltModules {
  private StorageSelectorViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey below exactly. Otherwise the set entry and the map
      // entry refer to different keys.
      return "com.quaveno.ui.storage.storageselector.StorageSelectorViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.storage.storageselector.StorageSelectorViewModel")
    public abstract ViewModel binds(StorageSelectorViewModel vm);
  }
}
