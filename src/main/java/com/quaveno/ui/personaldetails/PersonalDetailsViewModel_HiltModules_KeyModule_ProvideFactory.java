/*
 * Wraps the key string from KeyModule as a Factory<String>. create() returns one shared instance
 * held in InstanceHolder, and provide() rejects a null result through checkNotNullFromProvides.
 */
package com.quaveno.ui.personaldetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create() first touches it, and
   * relies on JVM class initialization to build it only once.
   */
  private static final class InstanceHolder {
    private static final PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
