/*
 * Supplies the view model's key string to Dagger through one shared factory instance. Its get()
 * delegates to KeyModule.provide().
 */
package com.quaveno.ui.creditcards.phonenumber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneNumberCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhoneNumberCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers always receive a
    // non-null key.
    return Preconditions.checkNotNullFromProvides(PhoneNumberCountrySelectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class lets the JVM create this instance the first time create() touches it.
     */
    private static final PhoneNumberCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhoneNumberCountrySelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
