/*
 * Supplies the view model's key string to the set multibinding by calling KeyModule.provide and
 * rejecting a null result.
 */
package com.quaveno.ui.benefits.category;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BenefitCategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BenefitCategoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one instance made by the holder class on first use; the factory has no
    // fields, so one copy serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BenefitCategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BenefitCategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BenefitCategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
