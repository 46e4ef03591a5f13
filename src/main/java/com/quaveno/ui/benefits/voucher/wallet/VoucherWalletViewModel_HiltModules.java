/*
 * Registers VoucherWalletViewModel with Hilt's view-model lookup through two Dagger modules that
 * both use the same fully qualified class-name string.
 */
package com.quaveno.ui.benefits.voucher.wallet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VoucherWalletViewModel_HiltModules {
  private VoucherWalletViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into a map of ViewModel bindings keyed by its class name, so a lookup by
     * that string resolves to this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel")
    public abstract ViewModel binds(VoucherWalletViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class-name string to a set of keys, so it must stay identical to the StringKey
     * on the binding above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.voucher.wallet.VoucherWalletViewModel";
    }
  }
}
