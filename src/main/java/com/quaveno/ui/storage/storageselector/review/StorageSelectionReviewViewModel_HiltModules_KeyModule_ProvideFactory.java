/*
 * A Dagger Factory that supplies the view model's class name, which KeyModule.provide() returns,
 * through both get() and the static provide(). checkNotNullFromProvides throws if that value is
 * null. create() hands out a single instance that InstanceHolder builds lazily.
 */
package com.quaveno.ui.storage.storageselector.review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageSelectionReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StorageSelectionReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StorageSelectionReviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StorageSelectionReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StorageSelectionReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
