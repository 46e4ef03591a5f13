/*
 * Dagger factory for PhoneNumberHelper, a class built with no arguments.
 */
package com.quaveno.utils;

import dagger.internal.Factory;

public final class PhoneNumberHelper_Factory implements Factory<PhoneNumberHelper> {
  @Override
  public PhoneNumberHelper get() {
    return newInstance();
  }

  public static PhoneNumberHelper_Factory create() {
    // Every caller gets the same lazily created factory.
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberHelper newInstance() {
    // A new helper is built on every call, including each get().
    return new PhoneNumberHelper();
  }

  private static final class InstanceHolder {
    private static final PhoneNumberHelper_Factory INSTANCE = new PhoneNumberHelper_Factory();
  }
}
