/*
 * Produces the settings screen's SettingsContract.View by handing the Activity from its provider
 * to the module's view method. get asks the provider for an Activity on each call, and create just
 * wraps the module and provider in a new factory.
 */
package com.quaveno.ui.main.settings;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsActivityModule_ViewFactory implements Factory<SettingsContract.View> {
  private final SettingsActivityModule module;

  private final Provider<Activity> activityProvider;

  public SettingsActivityModule_ViewFactory(SettingsActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SettingsContract.View get() {
    return view(module, activityProvider.get());
  }

  public static SettingsActivityModule_ViewFactory create(SettingsActivityModule module,
      Provider<Activity> activityProvider) {
    return new SettingsActivityModule_ViewFactory(module, activityProvider);
  }

  public static SettingsContract.View view(SettingsActivityModule instance, Activity activity) {
    // A null result from instance.view makes checkNotNullFromProvides throw rather than return
    // null.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
