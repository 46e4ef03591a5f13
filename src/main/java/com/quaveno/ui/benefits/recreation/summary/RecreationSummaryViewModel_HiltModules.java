/*
 * Registers RecreationSummaryViewModel with Dagger. BindsModule places the view model into a
 * String-keyed ViewModel map under its fully qualified name, and KeyModule contributes that same
 * name to a string set.
 */
package com.quaveno.ui.benefits.recreation.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecreationSummaryViewModel_HiltModules {
  private RecreationSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * If this key differs from the string KeyModule returns, the view model's map entry and its
     * set entry will no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel")
    public abstract ViewModel binds(RecreationSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.recreation.summary.RecreationSummaryViewModel";
    }
  }
}
