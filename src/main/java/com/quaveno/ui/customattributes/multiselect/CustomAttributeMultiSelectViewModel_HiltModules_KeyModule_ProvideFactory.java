/*
 * Supplies the view model's key string from KeyModule.provide as a Factory. Because the factory
 * holds no state, create always returns one shared instance, built by the holder class the first
 * time it is used.
 */
package com.quaveno.ui.customattributes.multiselect;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CustomAttributeMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomAttributeMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide ever returns null.
    return Preconditions.checkNotNullFromProvides(CustomAttributeMultiSelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CustomAttributeMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomAttributeMultiSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
