/*
 * Registers MileageDatesViewModel through two Dagger modules. BindsModule puts it into a map of
 * ViewModel bindings under its fully qualified class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.quaveno.ui.addmileage.dates;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MileageDatesViewModel_HiltModules {
  private MileageDatesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string in KeyModule.provide(), since both refer to this view
     * model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.addmileage.dates.MileageDatesViewModel")
    public abstract ViewModel binds(MileageDatesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.addmileage.dates.MileageDatesViewModel";
    }
  }
}
