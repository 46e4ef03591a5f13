/*
 * Fills the tracking, createItemIntentResolver and connectivityMonitor fields of an
 * AddExpenseActivity from three providers. injectMembers asks each provider for a value once per
 * call and assigns it through a matching static helper, in the order tracking, resolver, monitor.
 * The helpers write the fields directly, so those fields must be visible within this package. Each
 * helper can also be called on its own to set a single field.
 */
package com.quaveno.ui.main.addexpense;

import com.quaveno.data.system.ConnectivityMonitor;
import com.quaveno.tracking.Tracking;
import com.quaveno.utils.CreateItemIntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddExpenseActivity_MembersInjector implements MembersInjector<AddExpenseActivity> {
  private final Provider<Tracking> trackingProvider;

  private final Provider<CreateItemIntentResolver> createItemIntentResolverProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  public AddExpenseActivity_MembersInjector(Provider<Tracking> trackingProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    this.trackingProvider = trackingProvider;
    this.createItemIntentResolverProvider = createItemIntentResolverProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
  }

  public static MembersInjector<AddExpenseActivity> create(
      Provider<Tracking> trackingProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider) {
    return new AddExpenseActivity_MembersInjector(trackingProvider, createItemIntentResolverProvider, connectivityMonitorProvider);
  }

  @Override
  public void injectMembers(AddExpenseActivity instance) {
    // Providers are queried at injection time, not at construction, so each injectMembers call
    // gets whatever instance the provider's binding yields then, new or shared.
    injectTracking(instance, trackingProvider.get());
    injectCreateItemIntentResolver(instance, createItemIntentResolverProvider.get());
    injectConnectivityMonitor(instance, connectivityMonitorProvider.get());
  }

  public static void injectTracking(AddExpenseActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCreateItemIntentResolver(AddExpenseActivity instance,
      CreateItemIntentResolver createItemIntentResolver) {
    instance.createItemIntentResolver = createItemIntentResolver;
  }

  public static void injectConnectivityMonitor(AddExpenseActivity instance,
      ConnectivityMonitor connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }
}
