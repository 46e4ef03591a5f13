/*
 * Supplies the class-name string from AddItemViewModel_HiltModules.KeyModule through one shared
 * factory instance. InstanceHolder is a holder class, so that instance is created when create()
 * first touches it. provide() rejects a null from the module.
 */
package com.quaveno.ui.main.additem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddItemViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddItemViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddItemViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
