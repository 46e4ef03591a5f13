/*
 * Supplies the PurposeContract.Presenter binding to Dagger. It takes a PurposePresenter from the
 * injected provider, hands it to the module's presenter$app_productionRelease method and returns
 * that method's result.
 */
package com.quaveno.ui.purpose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PurposeActivityModule_Presenter$app_productionReleaseFactory implements Factory<PurposeContract.Presenter> {
  private final PurposeActivityModule module;

  private final Provider<PurposePresenter> presenterProvider;

  public PurposeActivityModule_Presenter$app_productionReleaseFactory(
      PurposeActivityModule module, Provider<PurposePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PurposeContract.Presenter get() {
    // Each call asks presenterProvider for a PurposePresenter, so whether callers share one
    // presenter depends on how that provider is scoped.
    return presenter$app_productionRelease(module, presenterProvider.get());
  }

  public static PurposeActivityModule_Presenter$app_productionReleaseFactory create(
      PurposeActivityModule module, Provider<PurposePresenter> presenterProvider) {
    return new PurposeActivityModule_Presenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static PurposeContract.Presenter presenter$app_productionRelease(
      PurposeActivityModule instance, PurposePresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never yields null.
    return Preconditions.checkNotNullFromProvides(instance.presenter$app_productionRelease(presenter));
  }
}
