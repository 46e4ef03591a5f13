/*
 * Returns the PdfViwModel key string and rejects a null from KeyModule.provide with a
 * NullPointerException. A single stateless instance is shared by every create() call.
 */
package com.quaveno.ui.legal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PdfViwModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PdfViwModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PdfViwModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, when create() first touches InstanceHolder.
     */
    private static final PdfViwModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PdfViwModel_HiltModules_KeyModule_ProvideFactory();
  }
}
