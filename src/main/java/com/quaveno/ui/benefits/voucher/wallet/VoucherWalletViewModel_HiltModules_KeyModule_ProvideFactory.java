/*
 * Serves the view-model key string from KeyModule.provide as a Dagger Factory and checks that it
 * is non-null before returning it.
 */
package com.quaveno.ui.benefits.voucher.wallet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the one shared instance held by InstanceHolder; the factory has no fields, so a single
   * instance serves every caller.
   */
  public static VoucherWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(VoucherWalletViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VoucherWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherWalletViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
