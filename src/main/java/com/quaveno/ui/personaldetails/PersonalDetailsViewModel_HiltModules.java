/*
 * Registers PersonalDetailsViewModel with Hilt's view model lookup through two modules. KeyModule
 * adds the class name to a set of strings, and BindsModule places the view model into a ViewModel
 * map under that same string.
 */
package com.quaveno.ui.personaldetails;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalDetailsViewModel_HiltModules {
  private PersonalDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.personaldetails.PersonalDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must match the string KeyModule adds, so that the set entry and the map entry
     * name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.personaldetails.PersonalDetailsViewModel")
    public abstract ViewModel binds(PersonalDetailsViewModel vm);
  }
}
