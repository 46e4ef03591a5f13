/*
 * Exposes KeyModule's provide binding as a stateless Factory<String>. create always returns the
 * single shared instance held in InstanceHolder, which the JVM builds on first access to that
 * holder class.
 */
package com.quaveno.ui.costcenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectCostCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectCostCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Applies a non-null check to the class-name key returned by KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(SelectCostCenterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectCostCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCostCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
