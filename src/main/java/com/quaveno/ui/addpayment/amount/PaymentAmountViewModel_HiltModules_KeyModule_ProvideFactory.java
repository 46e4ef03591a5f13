/*
 * Supplies the PaymentAmountViewModel key string to Dagger through one shared factory. get and
 * provide both read KeyModule.provide and reject a null result.
 */
package com.quaveno.ui.addpayment.amount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentAmountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single instance is built when create first touches this class, and class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentAmountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
