/*
 * Dagger factory for IntentResolver, which needs no dependencies.
 */
package com.quaveno.utils;

import dagger.internal.Factory;

public final class IntentResolver_Factory implements Factory<IntentResolver> {
  @Override
  public IntentResolver get() {
    return newInstance();
  }

  public static IntentResolver_Factory create() {
    // Returns one shared factory instance rather than building a new one.
    return InstanceHolder.INSTANCE;
  }

  public static IntentResolver newInstance() {
    // Each call still creates a new IntentResolver.
    return new IntentResolver();
  }

  /**
   * The holder class loads on first access to INSTANCE, which makes the singleton lazy.
   */
  private static final class InstanceHolder {
    private static final IntentResolver_Factory INSTANCE = new IntentResolver_Factory();
  }
}
