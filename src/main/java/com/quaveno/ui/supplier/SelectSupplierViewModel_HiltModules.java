/*
 * Registers SelectSupplierViewModel for Hilt under its fully qualified class name. BindsModule
 * binds it into a map of ViewModels, and KeyModule adds the same name to a set of Strings. The map
 * key and the set entry have to match.
 */
package com.quaveno.ui.supplier;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelectSupplierViewModel_HiltModules {
  private SelectSupplierViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.supplier.SelectSupplierViewModel")
    public abstract ViewModel binds(SelectSupplierViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.supplier.SelectSupplierViewModel";
    }
  }
}
