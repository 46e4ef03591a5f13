/*
 * Creates RecreationDatesValidator instances for Dagger from a single UtcDates provider. create
 * only wraps the provider. get resolves it on every call and passes the value to newInstance,
 * which calls the validator's constructor.
 */
package com.quaveno.ui.benefits.recreation.dates;

import com.quaveno.ui.daterangeselector.UtcDates;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecreationDatesValidator_Factory implements Factory<RecreationDatesValidator> {
  private final Provider<UtcDates> utcDatesProvider;

  public RecreationDatesValidator_Factory(Provider<UtcDates> utcDatesProvider) {
    this.utcDatesProvider = utcDatesProvider;
  }

  @Override
  public RecreationDatesValidator get() {
    return newInstance(utcDatesProvider.get());
  }

  public static RecreationDatesValidator_Factory create(Provider<UtcDates> utcDatesProvider) {
    return new RecreationDatesValidator_Factory(utcDatesProvider);
  }

  public static RecreationDatesValidator newInstance(UtcDates utcDates) {
    return new RecreationDatesValidator(utcDates);
  }
}
