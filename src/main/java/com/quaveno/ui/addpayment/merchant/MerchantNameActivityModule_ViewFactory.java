/*
 * Supplies MerchantNameContract.View by passing the Activity from its provider to the module's
 * view method. get asks the provider for the Activity on each call and delegates to the static
 * view method.
 */
package com.quaveno.ui.addpayment.merchant;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantNameActivityModule_ViewFactory implements Factory<MerchantNameContract.View> {
  private final MerchantNameActivityModule module;

  private final Provider<Activity> activityProvider;

  public MerchantNameActivityModule_ViewFactory(MerchantNameActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MerchantNameContract.View get() {
    return view(module, activityProvider.get());
  }

  public static MerchantNameActivityModule_ViewFactory create(MerchantNameActivityModule module,
      Provider<Activity> activityProvider) {
    return new MerchantNameActivityModule_ViewFactory(module, activityProvider);
  }

  public static MerchantNameContract.View view(MerchantNameActivityModule instance,
      Activity activity) {
    // A null from the module's view method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
