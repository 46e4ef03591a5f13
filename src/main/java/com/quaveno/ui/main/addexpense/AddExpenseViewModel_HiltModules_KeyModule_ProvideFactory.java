/*
 * Exposes KeyModule.provide as a stateless factory. create returns one shared instance, built on
 * first use through InstanceHolder. Both get and provide return the view model key string and
 * throw if it is null.
 */
package com.quaveno.ui.main.addexpense;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddExpenseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddExpenseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddExpenseViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AddExpenseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddExpenseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
