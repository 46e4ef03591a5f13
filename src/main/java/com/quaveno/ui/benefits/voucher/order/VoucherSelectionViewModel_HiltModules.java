/*
 * Registers VoucherSelectionViewModel under its fully qualified class name. BindsModule adds the
 * view model to a map of ViewModel keyed by that name, and KeyModule adds the same name to a set
 * of strings. Both keys are string literals, so renaming or moving the class without editing them
 * leaves both entries under the old name.
 */
package com.quaveno.ui.benefits.voucher.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoucherSelectionViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules and is never instantiated.
   */
  private VoucherSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel")
    public abstract ViewModel binds(VoucherSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.voucher.order.VoucherSelectionViewModel";
    }
  }
}
