/*
 * Produces the move-to-container View contract by taking an Activity from activityProvider and
 * passing it to the module's view$app_productionRelease method, which decides how the activity
 * becomes a view. Preconditions turns a null result from the module into an exception.
 */
package com.quaveno.ui.container.moveto;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveToContainerActivityModule_View$app_productionReleaseFactory implements Factory<MoveToContainerContract.View> {
  private final MoveToContainerActivityModule module;

  private final Provider<Activity> activityProvider;

  public MoveToContainerActivityModule_View$app_productionReleaseFactory(
      MoveToContainerActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MoveToContainerContract.View get() {
    // The Activity is looked up on each get call and is never cached in the factory.
    return view$app_productionRelease(module, activityProvider.get());
  }

  public static MoveToContainerActivityModule_View$app_productionReleaseFactory create(
      MoveToContainerActivityModule module, Provider<Activity> activityProvider) {
    return new MoveToContainerActivityModule_View$app_productionReleaseFactory(module, activityProvider);
  }

  public static MoveToContainerContract.View view$app_productionRelease(
      MoveToContainerActivityModule instance, Activity activity) {
    // Static entry point for running the binding with an Activity already in hand; it still
    // enforces the non-null rule on the module's result.
    return Preconditions.checkNotNullFromProvides(instance.view$app_productionRelease(activity));
  }
}
