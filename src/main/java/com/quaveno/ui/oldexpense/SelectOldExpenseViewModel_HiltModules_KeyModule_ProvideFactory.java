/*
 * Exposes KeyModule.provide as a Dagger Factory of String. It takes no inputs, so one shared
 * instance serves every caller.
 */
package com.quaveno.ui.oldexpense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectOldExpenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectOldExpenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectOldExpenseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single factory until create first reads INSTANCE. It
   * relies on class initialisation running once, on first use.
   */
  private static final class InstanceHolder {
    private static final SelectOldExpenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectOldExpenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
