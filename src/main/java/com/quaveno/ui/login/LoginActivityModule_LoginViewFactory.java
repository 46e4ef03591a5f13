/*
 * Supplies the login view. get takes an Activity from activityProvider, passes it to
 * LoginActivityModule.loginView, and returns the null-checked result as a LoginContract.View.
 */
package com.quaveno.ui.login;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_LoginViewFactory implements Factory<LoginContract.View> {
  private final LoginActivityModule module;

  private final Provider<Activity> activityProvider;

  public LoginActivityModule_LoginViewFactory(LoginActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginContract.View get() {
    // The Activity is resolved again on each call, so the view is built from whatever
    // activityProvider yields at that moment.
    return loginView(module, activityProvider.get());
  }

  public static LoginActivityModule_LoginViewFactory create(LoginActivityModule module,
      Provider<Activity> activityProvider) {
    return new LoginActivityModule_LoginViewFactory(module, activityProvider);
  }

  public static LoginContract.View loginView(LoginActivityModule instance, Activity activity) {
    // A null from the module's loginView fails here with NullPointerException instead of surfacing
    // later in code that uses the view.
    return Preconditions.checkNotNullFromProvides(instance.loginView(activity));
  }
}
