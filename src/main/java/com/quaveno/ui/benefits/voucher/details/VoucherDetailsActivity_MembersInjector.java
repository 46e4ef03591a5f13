/*
 * Fills the tracking field of a VoucherDetailsActivity. injectMembers takes a Tracking from the
 * stored provider and passes it to the static injectTracking, which writes the field directly. A
 * caller that already holds a Tracking can call injectTracking itself and skip the provider.
 */
package com.quaveno.ui.benefits.voucher.details;

import com.quaveno.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherDetailsActivity_MembersInjector implements MembersInjector<VoucherDetailsActivity> {
  private final Provider<Tracking> trackingProvider;

  public VoucherDetailsActivity_MembersInjector(Provider<Tracking> trackingProvider) {
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<VoucherDetailsActivity> create(Provider<Tracking> trackingProvider) {
    return new VoucherDetailsActivity_MembersInjector(trackingProvider);
  }

  @Override
  public void injectMembers(VoucherDetailsActivity instance) {
    // Asks the provider on every injection, so whether two activities share one Tracking depends
    // on how that provider is scoped.
    injectTracking(instance, trackingProvider.get());
  }

  public static void injectTracking(VoucherDetailsActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
