/*
 * Builds a new UtcDates on each get from a TimeSource taken from the provider at that moment.
 * newInstance calls the constructor directly for callers that already hold a TimeSource.
 */
package com.quaveno.ui.daterangeselector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UtcDates_Factory implements Factory<UtcDates> {
  private final Provider<TimeSource> timeSourceProvider;

  public UtcDates_Factory(Provider<TimeSource> timeSourceProvider) {
    this.timeSourceProvider = timeSourceProvider;
  }

  @Override
  public UtcDates get() {
    return newInstance(timeSourceProvider.get());
  }

  public static UtcDates_Factory create(Provider<TimeSource> timeSourceProvider) {
    return new UtcDates_Factory(timeSourceProvider);
  }

  public static UtcDates newInstance(TimeSource timeSource) {
    return new UtcDates(timeSource);
  }
}
