/*
 * Dagger Factory that produces a BenefitType from the current Activity through
 * ActivityDataModule.provideBenefitType. Every get() call fetches the Activity from
 * activityProvider and invokes the module again, so each call may yield a fresh value. Unlike the
 * checked factories, this one does not test the result for null.
 */
package com.quaveno.di;

import android.app.Activity;

import com.quaveno.data.models.benefits.BenefitType;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ActivityDataModule_ProvideBenefitTypeFactory implements Factory<BenefitType> {
  private final ActivityDataModule module;

  private final Provider<Activity> activityProvider;

  public ActivityDataModule_ProvideBenefitTypeFactory(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BenefitType get() {
    return provideBenefitType(module, activityProvider.get());
  }

  public static ActivityDataModule_ProvideBenefitTypeFactory create(ActivityDataModule module,
      Provider<Activity> activityProvider) {
    return new ActivityDataModule_ProvideBenefitTypeFactory(module, activityProvider);
  }

  public static BenefitType provideBenefitType(ActivityDataModule instance, Activity activity) {
    return instance.provideBenefitType(activity);
  }
}
