/*
 * Fills a MileageDistanceActivity's presenter and mode fields. injectMembers reads one value from
 * each provider and writes it through the static helpers, which assign the fields directly. Those
 * fields must therefore be visible from this package.
 */
package com.quaveno.ui.addmileage.distance;

import com.quaveno.data.models.Mode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MileageDistanceActivity_MembersInjector
    implements MembersInjector<MileageDistanceActivity> {
  private final Provider<MileageDistanceContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  public MileageDistanceActivity_MembersInjector(
      Provider<MileageDistanceContract.Presenter> presenterProvider,
      Provider<Mode> modeProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
  }

  public static MembersInjector<MileageDistanceActivity> create(
      Provider<MileageDistanceContract.Presenter> presenterProvider,
      Provider<Mode> modeProvider) {
    return new MileageDistanceActivity_MembersInjector(presenterProvider, modeProvider);
  }

  @Override
  public void injectMembers(MileageDistanceActivity instance) {
    // Presenter is assigned before mode; calling injectMembers again reads both providers again
    // and overwrites both fields.
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
  }

  public static void injectPresenter(MileageDistanceActivity instance,
      MileageDistanceContract.Presenter presenter) {
    // Plain field write with no null check; whatever the provider returned is stored as is.
    instance.presenter = presenter;
  }

  public static void injectMode(MileageDistanceActivity instance, Mode mode) {
    instance.mode = mode;
  }
}
