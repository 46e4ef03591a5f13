/*
 * Exposes PhoneNumberViewModel's key string to Dagger. create() returns one lazily built shared
 * instance, and get() and provide() both go through KeyModule.provide() with a null check.
 */
package com.quaveno.ui.creditcards.phonenumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws rather than letting a null key reach the set.
    return Preconditions.checkNotNullFromProvides(PhoneNumberViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
