/*
 * Supplies the screen's ThreeMonthRuleContract.View by passing the Activity from its provider to
 * the module's view method. get resolves the Activity on each call and delegates to the static
 * view method, which rejects a null result.
 */
package com.quaveno.ui.addtrip.threemonthrule;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ThreeMonthRuleActivityModule_ViewFactory implements Factory<ThreeMonthRuleContract.View> {
  private final ThreeMonthRuleActivityModule module;

  private final Provider<Activity> activityProvider;

  public ThreeMonthRuleActivityModule_ViewFactory(ThreeMonthRuleActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ThreeMonthRuleContract.View get() {
    return view(module, activityProvider.get());
  }

  public static ThreeMonthRuleActivityModule_ViewFactory create(ThreeMonthRuleActivityModule module,
      Provider<Activity> activityProvider) {
    return new ThreeMonthRuleActivityModule_ViewFactory(module, activityProvider);
  }

  public static ThreeMonthRuleContract.View view(ThreeMonthRuleActivityModule instance,
      Activity activity) {
    // A null return from the module's view method throws here instead of being handed on as a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
