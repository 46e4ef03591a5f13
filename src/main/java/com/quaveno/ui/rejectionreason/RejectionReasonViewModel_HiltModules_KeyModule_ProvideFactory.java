/*
 * Exposes KeyModule.provide as a Factory of String. Both get and the static provide return that
 * module's string after Preconditions.checkNotNullFromProvides rejects a null. create always
 * returns the one shared instance held by InstanceHolder, which is built the first time that
 * nested class is loaded.
 */
package com.quaveno.ui.rejectionreason;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RejectionReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RejectionReasonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RejectionReasonViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RejectionReasonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RejectionReasonViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
