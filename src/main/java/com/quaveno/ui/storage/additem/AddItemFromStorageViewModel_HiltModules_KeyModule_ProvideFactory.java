/*
 * Gives Dagger a factory for the string that KeyModule contributes. A single shared instance is
 * handed out by create, and get() forwards to the static provide, which calls the module method
 * and checks its result.
 */
package com.quaveno.ui.storage.additem;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddItemFromStorageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddItemFromStorageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so a null key never enters the
    // set. Here the module returns a fixed literal.
    return Preconditions.checkNotNullFromProvides(AddItemFromStorageViewModel_HiltModules.KeyModule.provide());
  }

  // INSTANCE is created when create() first reads it, and only once.
  private static final class InstanceHolder {
    private static final AddItemFromStorageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddItemFromStorageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
