/*
 * Supplies the ScanReceiptsViewModel key string from KeyModule.provide through one shared factory
 * instance. create() returns the holder's instance, which the JVM initializes on first access to
 * InstanceHolder.
 */
package com.quaveno.ui.addpayment.scan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanReceiptsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanReceiptsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module returns a non-null literal, so this null check always passes.
    return Preconditions.checkNotNullFromProvides(ScanReceiptsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ScanReceiptsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanReceiptsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
