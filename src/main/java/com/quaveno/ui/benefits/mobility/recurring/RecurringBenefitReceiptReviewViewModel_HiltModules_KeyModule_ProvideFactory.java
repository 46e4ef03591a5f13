/*
 * Hands KeyModule's class-name string to Dagger through a single shared factory. That factory is
 * created lazily by a holder class, and the value is checked so it is never null.
 */
package com.quaveno.ui.benefits.mobility.recurring;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecurringBenefitReceiptReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecurringBenefitReceiptReviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the @Provides method yields null, because the binding
    // does not allow null.
    return Preconditions.checkNotNullFromProvides(RecurringBenefitReceiptReviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class only on first use from create(), so INSTANCE is created
   * lazily, exactly once, and thread-safely.
   */
  private static final class InstanceHolder {
    private static final RecurringBenefitReceiptReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecurringBenefitReceiptReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
