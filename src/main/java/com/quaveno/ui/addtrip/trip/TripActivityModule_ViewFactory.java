/*
 * Supplies the trip screen's TripContract.View by handing the Activity from its provider to the
 * module's view method. create only stores the module and the provider; nothing is resolved until
 * get.
 */
package com.quaveno.ui.addtrip.trip;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripActivityModule_ViewFactory implements Factory<TripContract.View> {
  private final TripActivityModule module;

  private final Provider<Activity> activityProvider;

  public TripActivityModule_ViewFactory(TripActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TripContract.View get() {
    return view(module, activityProvider.get());
  }

  public static TripActivityModule_ViewFactory create(TripActivityModule module,
      Provider<Activity> activityProvider) {
    return new TripActivityModule_ViewFactory(module, activityProvider);
  }

  public static TripContract.View view(TripActivityModule instance, Activity activity) {
    // A null from the module's view method causes an exception here, so callers of get never see a
    // null view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
