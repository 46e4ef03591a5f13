/*
 * A Dagger Factory of a String: get() and the static provide() both return
 * RouterViewModel_HiltModules.KeyModule.provide(), and checkNotNullFromProvides throws if that is
 * null. create() returns one shared instance, which InstanceHolder builds on first use.
 */
package com.quaveno.ui.router;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RouterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RouterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RouterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RouterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
