/*
 * Supplies Tracking objects to Dagger. On each get() it asks the stored provider for a
 * TrackingClient and passes it through newInstance to the Tracking constructor. create() only
 * wraps the provider.
 */
package com.quaveno.tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Tracking_Factory implements Factory<Tracking> {
  private final Provider<TrackingClient> trackingClientProvider;

  public Tracking_Factory(Provider<TrackingClient> trackingClientProvider) {
    this.trackingClientProvider = trackingClientProvider;
  }

  @Override
  public Tracking get() {
    return newInstance(trackingClientProvider.get());
  }

  public static Tracking_Factory create(Provider<TrackingClient> trackingClientProvider) {
    return new Tracking_Factory(trackingClientProvider);
  }

  public static Tracking newInstance(TrackingClient trackingClient) {
    return new Tracking(trackingClient);
  }
}
