/*
 * Fills the injectable fields of an AddItemActivity from four providers. injectMembers reads each
 * provider once per call and assigns the results in a fixed order. The UserManager goes through
 * BaseActivity_MembersInjector, because that field belongs to the base class. Then tracking,
 * createItemIntentResolver and networkObserver are set through this class's static setters. The
 * setters write package-visible fields directly, so they can also be called on their own.
 */
package com.quaveno.ui.main.additem;

import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.base.BaseActivity_MembersInjector;
import com.quaveno.utils.CreateItemIntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddItemActivity_MembersInjector implements MembersInjector<AddItemActivity> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<CreateItemIntentResolver> createItemIntentResolverProvider;

  private final Provider<NetworkObserver> networkObserverProvider;

  public AddItemActivity_MembersInjector(Provider<UserManager> userManagerProvider,
      Provider<Tracking> trackingProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    this.userManagerProvider = userManagerProvider;
    this.trackingProvider = trackingProvider;
    this.createItemIntentResolverProvider = createItemIntentResolverProvider;
    this.networkObserverProvider = networkObserverProvider;
  }

  public static MembersInjector<AddItemActivity> create(
      Provider<UserManager> userManagerProvider, Provider<Tracking> trackingProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<NetworkObserver> networkObserverProvider) {
    return new AddItemActivity_MembersInjector(userManagerProvider, trackingProvider, createItemIntentResolverProvider, networkObserverProvider);
  }

  /**
   * Each provider's get() runs during this call, so any failure to build a dependency surfaces
   * here rather than on first use of the field.
   */
  @Override
  public void injectMembers(AddItemActivity instance) {
    // Delegates to the base class's injector so the inherited UserManager field is set by the code
    // that declares it.
    BaseActivity_MembersInjector.injectUserManager(instance, userManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
    injectCreateItemIntentResolver(instance, createItemIntentResolverProvider.get());
    injectNetworkObserver(instance, networkObserverProvider.get());
  }

  public static void injectTracking(AddItemActivity instance, Tracking tracking) {
    instance.tracking = tracking;
  }

  public static void injectCreateItemIntentResolver(AddItemActivity instance,
      CreateItemIntentResolver createItemIntentResolver) {
    instance.createItemIntentResolver = createItemIntentResolver;
  }

  public static void injectNetworkObserver(AddItemActivity instance,
      NetworkObserver networkObserver) {
    instance.networkObserver = networkObserver;
  }
}
