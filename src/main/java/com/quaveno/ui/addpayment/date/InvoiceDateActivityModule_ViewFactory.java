/*
 * Turns the current Activity into the invoice-date screen's view by handing it to the module's
 * view method. A null result is rejected before it is returned.
 */
package com.quaveno.ui.addpayment.date;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceDateActivityModule_ViewFactory implements Factory<InvoiceDateContract.View> {
  private final InvoiceDateActivityModule module;

  private final Provider<Activity> activityProvider;

  public InvoiceDateActivityModule_ViewFactory(InvoiceDateActivityModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public InvoiceDateContract.View get() {
    // The Activity is looked up again on each call rather than held by this factory.
    return view(module, activityProvider.get());
  }

  public static InvoiceDateActivityModule_ViewFactory create(InvoiceDateActivityModule module,
      Provider<Activity> activityProvider) {
    return new InvoiceDateActivityModule_ViewFactory(module, activityProvider);
  }

  public static InvoiceDateContract.View view(InvoiceDateActivityModule instance,
      Activity activity) {
    // A null view from the module makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
