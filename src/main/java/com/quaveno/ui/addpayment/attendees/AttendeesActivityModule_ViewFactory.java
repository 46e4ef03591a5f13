/*
 * Supplies the attendees screen's view contract by handing the current Activity to the module's
 * view method, whose return value becomes the bound AttendeesContract.View. The Activity is
 * fetched from its provider on each get call, and AttendeesPresenter_Factory takes a Provider of
 * this same View type.
 */
package com.quaveno.ui.addpayment.attendees;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendeesActivityModule_ViewFactory implements Factory<AttendeesContract.View> {
  private final AttendeesActivityModule module;

  private final Provider<Activity> activityProvider;

  public AttendeesActivityModule_ViewFactory(AttendeesActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public AttendeesContract.View get() {
    return view(module, activityProvider.get());
  }

  public static AttendeesActivityModule_ViewFactory create(AttendeesActivityModule module,
      Provider<Activity> activityProvider) {
    return new AttendeesActivityModule_ViewFactory(module, activityProvider);
  }

  public static AttendeesContract.View view(AttendeesActivityModule instance, Activity activity) {
    // A null result from the module's view method throws here, so the presenter never receives a
    // null view from this binding.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
