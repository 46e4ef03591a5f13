/*
 * Registers SelectCostCenterViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map keyed by its fully qualified class name, and KeyModule adds the same name to a
 * set of keys. Because the two strings are identical, the map entry and the set entry line up.
 */
package com.quaveno.ui.costcenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectCostCenterViewModel_HiltModules {
  /**
   * The private constructor blocks instantiation; the outer class only groups the two nested
   * modules.
   */
  private SelectCostCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.costcenter.SelectCostCenterViewModel")
    public abstract ViewModel binds(SelectCostCenterViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.costcenter.SelectCostCenterViewModel";
    }
  }
}
