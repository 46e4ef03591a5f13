/*
 * Hilt modules that register SingleAmountViewModel under its fully qualified class name:
 * BindsModule adds the view model to a string-keyed ViewModel map, and KeyModule adds the same
 * name to a string set.
 */
package com.quaveno.ui.addpayment.singleamount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SingleAmountViewModel_HiltModules {
  private SingleAmountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is kept identical to the string KeyModule provides, so the map and the set name this
     * view model the same way.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel")
    public abstract ViewModel binds(SingleAmountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.addpayment.singleamount.SingleAmountViewModel";
    }
  }
}
