/*
 * Supplies the trip screen's TripContract.Presenter by passing a concrete TripPresenter from its
 * provider through the module's presenter method. Each get call asks the provider again, so
 * whether the same presenter is reused depends on that provider's scope.
 */
package com.quaveno.ui.addtrip.trip;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TripActivityModule_PresenterFactory implements Factory<TripContract.Presenter> {
  private final TripActivityModule module;

  private final Provider<TripPresenter> presenterProvider;

  public TripActivityModule_PresenterFactory(TripActivityModule module,
      Provider<TripPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TripContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static TripActivityModule_PresenterFactory create(TripActivityModule module,
      Provider<TripPresenter> presenterProvider) {
    return new TripActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static TripContract.Presenter presenter(TripActivityModule instance,
      TripPresenter presenter) {
    // Throws instead of returning null if the module's method yields null.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
