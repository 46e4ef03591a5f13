/*
 * Provides the view model's key string by delegating to KeyModule.provide. The factory holds no
 * state, so one shared instance serves every caller.
 */
package com.quaveno.ui.expensestatusdetails.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonExpenseStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CommonExpenseStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised by the JVM on first use, which gives a lazily created single
    // instance without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check is a formality here, since the module returns a constant string.
    return Preconditions.checkNotNullFromProvides(CommonExpenseStatusDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CommonExpenseStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommonExpenseStatusDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
