/*
 * Obtains an ActivityResultRegistry from a BaseActivity: get() takes the activity from its
 * provider and passes it to the module's provideRegistry method. The registry therefore comes from
 * whichever BaseActivity that provider supplies at the time of the call.
 */
package com.quaveno.ui.creditcards;

import androidx.activity.result.ActivityResultRegistry;

import com.quaveno.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideRegistryFactory implements Factory<ActivityResultRegistry> {
  private final BaseActivityModule module;

  private final Provider<BaseActivity> activityProvider;

  public BaseActivityModule_ProvideRegistryFactory(BaseActivityModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ActivityResultRegistry get() {
    return provideRegistry(module, activityProvider.get());
  }

  public static BaseActivityModule_ProvideRegistryFactory create(BaseActivityModule module,
      Provider<BaseActivity> activityProvider) {
    return new BaseActivityModule_ProvideRegistryFactory(module, activityProvider);
  }

  public static ActivityResultRegistry provideRegistry(BaseActivityModule instance,
      BaseActivity activity) {
    // checkNotNullFromProvides turns a null registry from the module into an immediate
    // NullPointerException rather than returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistry(activity));
  }
}
