/*
 * Holds two Dagger modules that register RecreationAllowanceViewModel with Hilt. BindsModule puts
 * the view model into a ViewModel map keyed by its fully qualified class name. KeyModule adds the
 * same string to a set of strings, so the two literals must stay identical.
 */
package com.quaveno.ui.benefits.recreation.allowance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecreationAllowanceViewModel_HiltModules {
  private RecreationAllowanceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel")
    public abstract ViewModel binds(RecreationAllowanceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.recreation.allowance.RecreationAllowanceViewModel";
    }
  }
}
