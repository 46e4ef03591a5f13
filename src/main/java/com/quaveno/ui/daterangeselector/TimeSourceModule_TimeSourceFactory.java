/*
 * Provides a TimeSource by calling the module's timeSource method on every get; the factory holds
 * only the module and takes no other dependencies.
 */
package com.quaveno.ui.daterangeselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TimeSourceModule_TimeSourceFactory implements Factory<TimeSource> {
  private final TimeSourceModule module;

  public TimeSourceModule_TimeSourceFactory(TimeSourceModule module) {
    this.module = module;
  }

  @Override
  public TimeSource get() {
    return timeSource(module);
  }

  public static TimeSourceModule_TimeSourceFactory create(TimeSourceModule module) {
    return new TimeSourceModule_TimeSourceFactory(module);
  }

  public static TimeSource timeSource(TimeSourceModule instance) {
    // A null from the module method throws here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.timeSource());
  }
}
