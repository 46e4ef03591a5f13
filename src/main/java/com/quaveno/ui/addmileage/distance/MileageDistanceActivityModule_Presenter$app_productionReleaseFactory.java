/*
 * Exposes the distance screen's presenter under its contract type. get asks the provider for a
 * concrete MileageDistancePresenter and passes it, with the held module, to the static helper,
 * which calls the module's presenter$app_productionRelease and returns its result. create and the
 * constructor only store the two inputs; nothing is resolved until get.
 */
package com.quaveno.ui.addmileage.distance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MileageDistanceActivityModule_Presenter$app_productionReleaseFactory
    implements Factory<MileageDistanceContract.Presenter> {
  /**
   * Module instance whose method decides which object is bound to the contract type.
   */
  private final MileageDistanceActivityModule module;

  private final Provider<MileageDistancePresenter> presenterProvider;

  public MileageDistanceActivityModule_Presenter$app_productionReleaseFactory(
      MileageDistanceActivityModule module, Provider<MileageDistancePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MileageDistanceContract.Presenter get() {
    // The provider is queried on every call, so whether the same presenter comes back depends on
    // the provider's own binding.
    return presenter$app_productionRelease(module, presenterProvider.get());
  }

  public static MileageDistanceActivityModule_Presenter$app_productionReleaseFactory create(
      MileageDistanceActivityModule module, Provider<MileageDistancePresenter> presenterProvider) {
    return new MileageDistanceActivityModule_Presenter$app_productionReleaseFactory(module, presenterProvider);
  }

  public static MileageDistanceContract.Presenter presenter$app_productionRelease(
      MileageDistanceActivityModule instance, MileageDistancePresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter fails at injection time instead of later on the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter$app_productionRelease(presenter));
  }
}
