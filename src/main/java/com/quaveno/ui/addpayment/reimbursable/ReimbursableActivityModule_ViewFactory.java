/*
 * Supplies a ReimbursableContract.View by handing the Activity from its provider to the module's
 * view method. The module decides how that activity maps onto the view contract.
 */
package com.quaveno.ui.addpayment.reimbursable;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReimbursableActivityModule_ViewFactory implements Factory<ReimbursableContract.View> {
  private final ReimbursableActivityModule module;

  private final Provider<Activity> activityProvider;

  public ReimbursableActivityModule_ViewFactory(ReimbursableActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public ReimbursableContract.View get() {
    // The activity is fetched on each call and never stored in this factory.
    return view(module, activityProvider.get());
  }

  public static ReimbursableActivityModule_ViewFactory create(ReimbursableActivityModule module,
      Provider<Activity> activityProvider) {
    return new ReimbursableActivityModule_ViewFactory(module, activityProvider);
  }

  public static ReimbursableContract.View view(ReimbursableActivityModule instance,
      Activity activity) {
    // checkNotNullFromProvides throws if the module returns null, so consumers never see a null
    // view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
