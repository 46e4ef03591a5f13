/*
 * Holds two Dagger modules that register RecreationDatesViewModel with Hilt. BindsModule puts the
 * view model into a ViewModel map under its fully qualified class name. KeyModule contributes the
 * same name to a set of strings.
 */
package com.quaveno.ui.benefits.recreation.dates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecreationDatesViewModel_HiltModules {
  private RecreationDatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel")
    public abstract ViewModel binds(RecreationDatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds above, since the set entry and the map key name the same
      // view model.
      return "com.quaveno.ui.benefits.recreation.dates.RecreationDatesViewModel";
    }
  }
}
