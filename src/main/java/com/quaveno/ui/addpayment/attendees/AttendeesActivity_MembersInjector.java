/*
 * Fills an AttendeesActivity's presenter and mode fields from two providers. injectMembers pulls
 * one value from each provider per call and assigns them through the static helpers, which write
 * the fields directly, so those fields must stay visible to this package.
 */
package com.quaveno.ui.addpayment.attendees;

import com.quaveno.data.models.Mode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendeesActivity_MembersInjector implements MembersInjector<AttendeesActivity> {
  private final Provider<AttendeesContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  public AttendeesActivity_MembersInjector(
      Provider<AttendeesContract.Presenter> presenterProvider, Provider<Mode> modeProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
  }

  public static MembersInjector<AttendeesActivity> create(
      Provider<AttendeesContract.Presenter> presenterProvider, Provider<Mode> modeProvider) {
    return new AttendeesActivity_MembersInjector(presenterProvider, modeProvider);
  }

  @Override
  public void injectMembers(AttendeesActivity instance) {
    // The presenter is assigned before the mode, and each injectMembers call fetches fresh values,
    // so a second injection may replace both fields.
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
  }

  public static void injectPresenter(AttendeesActivity instance,
      AttendeesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMode(AttendeesActivity instance, Mode mode) {
    instance.mode = mode;
  }
}
