/*
 * Registers MobilityTypeViewModel with Hilt through two Dagger modules. BindsModule maps the class
 * name to the ViewModel, and KeyModule adds the same class name to a String set.
 */
package com.quaveno.ui.benefits.mobility.type;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MobilityTypeViewModel_HiltModules {
  private MobilityTypeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the fully qualified class name, matching KeyModule.provide() exactly, so the map
     * entry and the set entry identify the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel")
    public abstract ViewModel binds(MobilityTypeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.mobility.type.MobilityTypeViewModel";
    }
  }
}
