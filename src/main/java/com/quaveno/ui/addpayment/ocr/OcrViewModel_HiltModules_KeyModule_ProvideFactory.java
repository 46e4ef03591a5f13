/*
 * Provides the OcrViewModel key string from KeyModule.provide as a Dagger Factory with no
 * dependencies. create returns one shared instance held in a nested class, which the JVM
 * initializes once on first use. provide rejects a null string with an exception.
 */
package com.quaveno.ui.addpayment.ocr;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OcrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static OcrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(OcrViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final OcrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OcrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
