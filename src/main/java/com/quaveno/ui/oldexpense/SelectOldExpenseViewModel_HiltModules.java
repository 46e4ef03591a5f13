/*
 * Registers SelectOldExpenseViewModel with Hilt's view-model lookup. BindsModule adds the view
 * model to a map keyed by its fully qualified class name, and KeyModule adds that same name to a
 * set of keys.
 */
package com.quaveno.ui.oldexpense;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectOldExpenseViewModel_HiltModules {
  private SelectOldExpenseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.oldexpense.SelectOldExpenseViewModel")
    public abstract ViewModel binds(SelectOldExpenseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, since both entries name the same view model.
      return "com.quaveno.ui.oldexpense.SelectOldExpenseViewModel";
    }
  }
}
