/*
 * Registers AddExpenseViewModel for lookup by name. BindsModule puts the injected view model into
 * a map keyed by its fully qualified class name, and KeyModule adds that same name to a set of
 * keys.
 */
package com.quaveno.ui.main.addexpense;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AddExpenseViewModel_HiltModules {
  private AddExpenseViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.main.addexpense.AddExpenseViewModel")
    public abstract ViewModel binds(AddExpenseViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, or the key set and the view model
      // map disagree.
      return "com.quaveno.ui.main.addexpense.AddExpenseViewModel";
    }
  }
}
