/*
 * Fills a MileageRouteActivity's presenter and mode fields. injectMembers reads one value from
 * each provider and writes it through the static helpers, which assign the fields directly, so
 * those fields must be visible from this package.
 */
package com.quaveno.ui.addmileage.route;

import com.quaveno.data.models.Mode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MileageRouteActivity_MembersInjector
    implements MembersInjector<MileageRouteActivity> {
  private final Provider<MileageRouteContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  public MileageRouteActivity_MembersInjector(
      Provider<MileageRouteContract.Presenter> presenterProvider,
      Provider<Mode> modeProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
  }

  public static MembersInjector<MileageRouteActivity> create(
      Provider<MileageRouteContract.Presenter> presenterProvider,
      Provider<Mode> modeProvider) {
    return new MileageRouteActivity_MembersInjector(presenterProvider, modeProvider);
  }

  @Override
  public void injectMembers(MileageRouteActivity instance) {
    // Presenter is assigned before mode; a second injectMembers call reads both providers again
    // and overwrites both fields.
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
  }

  public static void injectPresenter(MileageRouteActivity instance,
      MileageRouteContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMode(MileageRouteActivity instance, Mode mode) {
    // Plain field write; a null from the provider is stored without a check.
    instance.mode = mode;
  }
}
