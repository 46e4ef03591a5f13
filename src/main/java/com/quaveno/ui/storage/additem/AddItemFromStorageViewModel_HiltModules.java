/*
 * Registers AddItemFromStorageViewModel with Dagger multibindings under its fully qualified class
 * name. KeyModule adds the name to a set of strings. BindsModule maps the same string to the view
 * model as a ViewModel.
 */
package com.quaveno.ui.storage.additem;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddItemFromStorageViewModel_HiltModules {
  /**
   * The private constructor means this class only holds the two nested modules.
   */
  private AddItemFromStorageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.storage.additem.AddItemFromStorageViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.storage.additem.AddItemFromStorageViewModel")
    public abstract ViewModel binds(AddItemFromStorageViewModel vm);
  }
}
