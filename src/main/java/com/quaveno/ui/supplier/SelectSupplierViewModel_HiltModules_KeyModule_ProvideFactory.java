/*
 * A Dagger Factory whose get() and static provide() return the class-name key from
 * SelectSupplierViewModel_HiltModules.KeyModule, throwing through checkNotNullFromProvides if it
 * is null. create() returns one instance held by InstanceHolder.
 */
package com.quaveno.ui.supplier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectSupplierViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectSupplierViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectSupplierViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelectSupplierViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectSupplierViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
