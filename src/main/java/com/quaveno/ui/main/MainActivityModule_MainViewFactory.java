/*
 * Supplies the main screen view. get takes an Activity from activityProvider, passes it to
 * MainActivityModule.mainView, and returns the null-checked result as a MainContract.View.
 */
package com.quaveno.ui.main;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_MainViewFactory implements Factory<MainContract.View> {
  private final MainActivityModule module;

  private final Provider<Activity> activityProvider;

  public MainActivityModule_MainViewFactory(MainActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MainContract.View get() {
    // The Activity is resolved on every call, so each view is built from the Activity that
    // activityProvider gives at that moment.
    return mainView(module, activityProvider.get());
  }

  public static MainActivityModule_MainViewFactory create(MainActivityModule module,
      Provider<Activity> activityProvider) {
    return new MainActivityModule_MainViewFactory(module, activityProvider);
  }

  public static MainContract.View mainView(MainActivityModule instance, Activity activity) {
    // A null from mainView raises NullPointerException here rather than later in whatever code
    // receives the view.
    return Preconditions.checkNotNullFromProvides(instance.mainView(activity));
  }
}
