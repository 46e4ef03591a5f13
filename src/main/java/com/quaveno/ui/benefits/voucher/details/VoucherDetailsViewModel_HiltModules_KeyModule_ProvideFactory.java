/*
 * Wraps KeyModule.provide as a Factory of String. Both get and the static provide return the
 * class-name key, after a non-null check by Preconditions.checkNotNullFromProvides. create returns
 * one shared instance held in InstanceHolder, and that is enough because the factory keeps no
 * state.
 */
package com.quaveno.ui.benefits.voucher.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VoucherDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first accessed, which happens on the first create() call.
     */
    private static final VoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VoucherDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
