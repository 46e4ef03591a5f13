/*
 * Registers ScanReceiptsViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds the same string to
 * a set of keys.
 */
package com.quaveno.ui.addpayment.scan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanReceiptsViewModel_HiltModules {
  private ScanReceiptsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel")
    public abstract ViewModel binds(ScanReceiptsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.addpayment.scan.ScanReceiptsViewModel";
    }
  }
}
