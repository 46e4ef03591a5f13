/*
 * Supplies the PlaceSelectorContract.Presenter binding by asking PlaceSelectorActivityModule to
 * adapt a concrete PlaceSelectorPresenter to the contract interface. get() first resolves a
 * presenter from the provider, then hands it with the module to the static presenter method.
 */
package com.quaveno.ui.placeselector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceSelectorActivityModule_PresenterFactory implements Factory<PlaceSelectorContract.Presenter> {
  private final PlaceSelectorActivityModule module;

  private final Provider<PlaceSelectorPresenter> placeSelectorPresenterProvider;

  public PlaceSelectorActivityModule_PresenterFactory(PlaceSelectorActivityModule module,
      Provider<PlaceSelectorPresenter> placeSelectorPresenterProvider) {
    this.module = module;
    this.placeSelectorPresenterProvider = placeSelectorPresenterProvider;
  }

  @Override
  public PlaceSelectorContract.Presenter get() {
    // The concrete presenter is resolved on every call, so whether callers share one presenter
    // depends on how that provider is scoped.
    return presenter(module, placeSelectorPresenterProvider.get());
  }

  public static PlaceSelectorActivityModule_PresenterFactory create(
      PlaceSelectorActivityModule module,
      Provider<PlaceSelectorPresenter> placeSelectorPresenterProvider) {
    return new PlaceSelectorActivityModule_PresenterFactory(module, placeSelectorPresenterProvider);
  }

  public static PlaceSelectorContract.Presenter presenter(PlaceSelectorActivityModule instance,
      PlaceSelectorPresenter placeSelectorPresenter) {
    // A null return from the module fails here with a NullPointerException instead of reaching the
    // activity's presenter field.
    return Preconditions.checkNotNullFromProvides(instance.presenter(placeSelectorPresenter));
  }
}
