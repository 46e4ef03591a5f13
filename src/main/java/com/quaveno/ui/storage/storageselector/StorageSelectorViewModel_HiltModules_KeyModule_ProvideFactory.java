/*
 * Supplies the view model's key string from KeyModule.provide(), wrapped in a non-null check. The
 * factory holds no state, so create() returns one shared instance.
 */
package com.quaveno.ui.storage.storageselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StorageSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is loaded only on the first call to create(). The JVM's
    // class-initialisation locking then builds the single instance exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StorageSelectorViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StorageSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StorageSelectorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
