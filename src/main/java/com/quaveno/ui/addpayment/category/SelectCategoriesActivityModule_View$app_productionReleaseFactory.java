/*
 * Supplies the category-selection view contract by handing the current Activity to the module's
 * view$app_productionRelease method, whose return value becomes the bound
 * SelectCategoriesContract.View. SelectCategoriesPresenter_Factory takes a Provider of this same
 * View type, so this binding is how that presenter's view can be satisfied.
 */
package com.quaveno.ui.addpayment.category;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectCategoriesActivityModule_View$app_productionReleaseFactory implements Factory<SelectCategoriesContract.View> {
  private final SelectCategoriesActivityModule module;

  private final Provider<Activity> activityProvider;

  public SelectCategoriesActivityModule_View$app_productionReleaseFactory(
      SelectCategoriesActivityModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectCategoriesContract.View get() {
    return view$app_productionRelease(module, activityProvider.get());
  }

  public static SelectCategoriesActivityModule_View$app_productionReleaseFactory create(
      SelectCategoriesActivityModule module, Provider<Activity> activityProvider) {
    return new SelectCategoriesActivityModule_View$app_productionReleaseFactory(module, activityProvider);
  }

  public static SelectCategoriesContract.View view$app_productionRelease(
      SelectCategoriesActivityModule instance, Activity activity) {
    // Throws if the module returns null, so a missing view surfaces when the binding is resolved.
    return Preconditions.checkNotNullFromProvides(instance.view$app_productionRelease(activity));
  }
}
