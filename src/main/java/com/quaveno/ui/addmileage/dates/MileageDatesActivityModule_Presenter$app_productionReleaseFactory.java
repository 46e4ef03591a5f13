/*
 * Provides MileageDatesContract.Presenter by delegating to MileageDatesActivityModule. get()
 * obtains a MileageDatesPresenter from its provider and passes it, with the stored module
 * instance, to the module's presenter$app_productionRelease method. The static helper wraps that
 * call in checkNotNullFromProvides, so a null from the module fails right there instead of
 * reaching the activity. Both the module and the provider are fixed when the factory is built.
 */
package com.quaveno.ui.addmileage.dates;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MileageDatesActivityModule_Presenter$app_productionReleaseFactory implements Factory<MileageDatesContract.Presenter> {
  private final MileageDatesActivityModule module;

  private final Provider<MileageDatesPresenter> presenterProvider;

  public MileageDatesActivityModule_Presenter$app_productionReleaseFactory(
      MileageDatesActivityModule module, Provider<MileageDatesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MileageDatesContract.Presenter get() {
    return presenter$app_productionRelease(module, presenterProvider.get());
  }

  public static MileageDatesActivityModule_Presenter$app_productionReleaseFactory create(
      MileageDatesActivityModule module,
      Provider<MileageDatesPresenter> presenterProvider) {
    return new MileageDatesActivityModule_Presenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static MileageDatesContract.Presenter presenter$app_productionRelease(
      MileageDatesActivityModule instance, MileageDatesPresenter presenter) {
    // The module chooses what is returned for the given MileageDatesPresenter. This helper only
    // adds the null check.
    return Preconditions.checkNotNullFromProvides(instance.presenter$app_productionRelease(presenter));
  }
}
