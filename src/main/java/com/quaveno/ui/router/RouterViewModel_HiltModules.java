/*
 * Registers RouterViewModel with Dagger multibindings under its fully qualified class name.
 * KeyModule adds that name to a set of strings. BindsModule puts the view model into a map of
 * ViewModel under the same string.
 */
package com.quaveno.ui.router;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RouterViewModel_HiltModules {
  /**
   * The private constructor means this class only groups the two nested modules.
   */
  private RouterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.router.RouterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.router.RouterViewModel")
    public abstract ViewModel binds(RouterViewModel vm);
  }
}
