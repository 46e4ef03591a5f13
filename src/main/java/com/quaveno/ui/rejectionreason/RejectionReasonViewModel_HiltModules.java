/*
 * Pairs two modules for RejectionReasonViewModel. BindsModule adds the view model to a map of
 * ViewModel keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * strings. The two literals must match for a name taken from the set to find its entry in the map.
 */
package com.quaveno.ui.rejectionreason;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RejectionReasonViewModel_HiltModules {
  private RejectionReasonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.rejectionreason.RejectionReasonViewModel")
    public abstract ViewModel binds(RejectionReasonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.rejectionreason.RejectionReasonViewModel";
    }
  }
}
