/*
 * Resolves TrackingClient by taking a MixpanelTrackingClient from its provider and passing it
 * through AppModule, which returns it unchanged as the interface. Consumers that depend on
 * TrackingClient never see the concrete type through this path.
 */
package com.quaveno.di;

import com.quaveno.tracking.MixpanelTrackingClient;
import com.quaveno.tracking.TrackingClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTrackingClientFactory implements Factory<TrackingClient> {
  private final AppModule module;

  // Whatever scope the Mixpanel client has decides whether repeated gets share one instance; this
  // factory adds none.
  private final Provider<MixpanelTrackingClient> mixpanelTrackingClientProvider;

  public AppModule_ProvideTrackingClientFactory(AppModule module, Provider<MixpanelTrackingClient> mixpanelTrackingClientProvider) {
    this.module = module;
    this.mixpanelTrackingClientProvider = mixpanelTrackingClientProvider;
  }

  @Override
  public TrackingClient get() {
    return provideTrackingClient(module, mixpanelTrackingClientProvider.get());
  }

  public static AppModule_ProvideTrackingClientFactory create(AppModule module, Provider<MixpanelTrackingClient> mixpanelTrackingClientProvider) {
    return new AppModule_ProvideTrackingClientFactory(module, mixpanelTrackingClientProvider);
  }

  // Performs only a null check; nothing happens beyond the upcast.
  public static TrackingClient provideTrackingClient(AppModule instance, MixpanelTrackingClient mixpanelTrackingClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrackingClient(mixpanelTrackingClient));
  }
}
