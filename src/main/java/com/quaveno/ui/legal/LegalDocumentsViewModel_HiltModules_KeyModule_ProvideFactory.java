/*
 * Supplies the LegalDocumentsViewModel key string. The factory holds no state, so create() returns
 * one shared instance kept in a nested holder class.
 */
package com.quaveno.ui.legal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first access, which makes creation lazy and thread-safe
    // through class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would throw a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(LegalDocumentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LegalDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
