/*
 * Supplies the TransactionSummaryViewModel key string from KeyModule.provide through one shared
 * factory object. create always returns the single instance held by the nested InstanceHolder
 * class, which the JVM sets up lazily, and both get and provide pass the key through a null check
 * before returning it.
 */
package com.quaveno.ui.main.creditcards.transactions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TransactionSummaryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransactionSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
