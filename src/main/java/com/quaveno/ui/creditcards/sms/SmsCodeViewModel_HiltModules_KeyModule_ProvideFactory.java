/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and provide return the view model's
 * class name after checkNotNullFromProvides rejects a null result. create hands back one shared
 * factory instance, which is kept in a lazily initialised holder class.
 */
package com.quaveno.ui.creditcards.sms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SmsCodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SmsCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
