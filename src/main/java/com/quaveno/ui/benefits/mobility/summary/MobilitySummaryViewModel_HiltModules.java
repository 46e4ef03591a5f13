/*
 * Registers MobilitySummaryViewModel with Hilt through two Dagger modules. BindsModule places the
 * class in a String-keyed ViewModel map, and KeyModule adds the same class name to a String set.
 */
package com.quaveno.ui.benefits.mobility.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MobilitySummaryViewModel_HiltModules {
  private MobilitySummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the fully qualified class name, identical to the string KeyModule.provide()
     * returns, so both entries point at this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel")
    public abstract ViewModel binds(MobilitySummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.mobility.summary.MobilitySummaryViewModel";
    }
  }
}
