/*
 * Registers MobilityDestinationViewModel with Hilt through two Dagger modules. BindsModule puts
 * the class into a String-keyed ViewModel map, and KeyModule adds the same class-name string to a
 * String set.
 */
package com.quaveno.ui.benefits.mobility.destination;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MobilityDestinationViewModel_HiltModules {
  private MobilityDestinationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name, the same string KeyModule.provide() returns,
     * so the map entry and the set entry name the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel")
    public abstract ViewModel binds(MobilityDestinationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.mobility.destination.MobilityDestinationViewModel";
    }
  }
}
