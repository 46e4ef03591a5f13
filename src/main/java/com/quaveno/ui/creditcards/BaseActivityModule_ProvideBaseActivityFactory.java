/*
 * Exposes the current Activity as a BaseActivity by passing it from its provider to the module's
 * provideBaseActivity method. get() requests the Activity on every call.
 */
package com.quaveno.ui.creditcards;

import android.app.Activity;

import com.quaveno.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideBaseActivityFactory implements Factory<BaseActivity> {
  private final BaseActivityModule module;

  private final Provider<Activity> activityProvider;

  public BaseActivityModule_ProvideBaseActivityFactory(BaseActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseActivity get() {
    return provideBaseActivity(module, activityProvider.get());
  }

  public static BaseActivityModule_ProvideBaseActivityFactory create(BaseActivityModule module,
      Provider<Activity> activityProvider) {
    return new BaseActivityModule_ProvideBaseActivityFactory(module, activityProvider);
  }

  public static BaseActivity provideBaseActivity(BaseActivityModule instance, Activity activity) {
    // A null from provideBaseActivity fails at once with a NullPointerException, so consumers of
    // BaseActivity never receive null through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseActivity(activity));
  }
}
