/*
 * Registers TripSummaryViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a multibound map keyed by its fully qualified class name. KeyModule adds that same
 * name to a multibound set.
 */
package com.quaveno.ui.addtrip.tripsummary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TripSummaryViewModel_HiltModules {
  private TripSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel")
    public abstract ViewModel binds(TripSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This string must equal the StringKey on binds above, so that the set entry and the map entry
     * line up.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.addtrip.tripsummary.TripSummaryViewModel";
    }
  }
}
