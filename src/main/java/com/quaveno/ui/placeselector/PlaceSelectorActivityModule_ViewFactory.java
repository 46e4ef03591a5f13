/*
 * Supplies the PlaceSelectorContract.View for the current Activity through
 * PlaceSelectorActivityModule. get() resolves the Activity on each call and passes it to the
 * static view method, which refuses a null view.
 */
package com.quaveno.ui.placeselector;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceSelectorActivityModule_ViewFactory implements Factory<PlaceSelectorContract.View> {
  private final PlaceSelectorActivityModule module;

  private final Provider<Activity> activityProvider;

  public PlaceSelectorActivityModule_ViewFactory(PlaceSelectorActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public PlaceSelectorContract.View get() {
    return view(module, activityProvider.get());
  }

  public static PlaceSelectorActivityModule_ViewFactory create(PlaceSelectorActivityModule module,
      Provider<Activity> activityProvider) {
    return new PlaceSelectorActivityModule_ViewFactory(module, activityProvider);
  }

  public static PlaceSelectorContract.View view(PlaceSelectorActivityModule instance,
      Activity activity) {
    // A null view from the module throws here, so the presenter is never built around a null view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
