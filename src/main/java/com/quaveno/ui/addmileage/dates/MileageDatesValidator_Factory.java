/*
 * Supplies MileageDatesValidator, which needs no dependencies. create() returns one shared factory
 * from the holder class, yet each get() still builds a new validator through newInstance.
 */
package com.quaveno.ui.addmileage.dates;

import dagger.internal.Factory;

public final class MileageDatesValidator_Factory implements Factory<MileageDatesValidator> {
  @Override
  public MileageDatesValidator get() {
    return newInstance();
  }

  public static MileageDatesValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MileageDatesValidator newInstance() {
    return new MileageDatesValidator();
  }

  private static final class InstanceHolder {
    private static final MileageDatesValidator_Factory INSTANCE = new MileageDatesValidator_Factory();
  }
}
