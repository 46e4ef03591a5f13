/*
 * Exposes the key string contributed by KeyModule as a Factory<String>, reusing one shared factory
 * since there is nothing to configure.
 */
package com.quaveno.ui.expensesummary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExpenseSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ExpenseSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module method ever returns
    // null, so a missing key fails here instead of at a later map lookup.
    return Preconditions.checkNotNullFromProvides(ExpenseSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the shared instance is created on the first create() call, when this nested class
   * is loaded.
   */
  private static final class InstanceHolder {
    private static final ExpenseSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExpenseSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
