/*
 * Supplies the emails screen's contract View by handing the Activity from its provider to the
 * module's view method each time get is called. create and the static view method give other entry
 * points to the same provision.
 */
package com.quaveno.ui.emails;

import android.app.Activity;

import com.quaveno.ui.emails.EmailsContract.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailsActivityModule_ViewFactory implements Factory<View> {
  private final EmailsActivityModule module;

  private final Provider<Activity> activityProvider;

  public EmailsActivityModule_ViewFactory(EmailsActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public View get() {
    return view(module, activityProvider.get());
  }

  public static EmailsActivityModule_ViewFactory create(EmailsActivityModule module,
      Provider<Activity> activityProvider) {
    return new EmailsActivityModule_ViewFactory(module, activityProvider);
  }

  public static View view(EmailsActivityModule instance, Activity activity) {
    // A null from the module throws here rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
