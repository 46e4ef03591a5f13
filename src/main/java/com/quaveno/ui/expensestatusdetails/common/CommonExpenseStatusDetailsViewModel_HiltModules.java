/*
 * Registers the common view model with Dagger multibindings under its fully qualified class name.
 * It is added once as an entry in a set of keys and once as an entry in a map from that key to a
 * ViewModel.
 */
package com.quaveno.ui.expensestatusdetails.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CommonExpenseStatusDetailsViewModel_HiltModules {
  private CommonExpenseStatusDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds exactly, or the set entry and the map entry no longer
      // refer to the same view model.
      return "com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel";
    }

    private KeyModule() {
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.expensestatusdetails.common.CommonExpenseStatusDetailsViewModel")
    public abstract ViewModel binds(CommonExpenseStatusDetailsViewModel vm);

    private BindsModule() {
    }
  }
}
