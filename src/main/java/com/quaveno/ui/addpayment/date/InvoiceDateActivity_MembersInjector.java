/*
 * Writes the presenter, Mode and UtcDates values straight into an InvoiceDateActivity's fields, so
 * those fields cannot be private. injectMembers takes one value from each provider and passes it
 * to the matching static setter. The setters can also be called alone to set a single field.
 */
package com.quaveno.ui.addpayment.date;

import com.quaveno.data.models.Mode;
import com.quaveno.ui.daterangeselector.UtcDates;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceDateActivity_MembersInjector implements MembersInjector<InvoiceDateActivity> {
  private final Provider<InvoiceDateContract.Presenter> presenterProvider;

  private final Provider<Mode> modeProvider;

  private final Provider<UtcDates> utcDatesProvider;

  public InvoiceDateActivity_MembersInjector(
      Provider<InvoiceDateContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<UtcDates> utcDatesProvider) {
    this.presenterProvider = presenterProvider;
    this.modeProvider = modeProvider;
    this.utcDatesProvider = utcDatesProvider;
  }

  public static MembersInjector<InvoiceDateActivity> create(
      Provider<InvoiceDateContract.Presenter> presenterProvider, Provider<Mode> modeProvider,
      Provider<UtcDates> utcDatesProvider) {
    return new InvoiceDateActivity_MembersInjector(presenterProvider, modeProvider, utcDatesProvider);
  }

  @Override
  public void injectMembers(InvoiceDateActivity instance) {
    // Fields are set in the order presenter, mode, utcDates. If a provider throws, the fields
    // after it are left unset.
    injectPresenter(instance, presenterProvider.get());
    injectMode(instance, modeProvider.get());
    injectUtcDates(instance, utcDatesProvider.get());
  }

  public static void injectPresenter(InvoiceDateActivity instance,
      InvoiceDateContract.Presenter presenter) {
    // Overwrites any earlier value without a null check. This also applies to the other two
    // setters.
    instance.presenter = presenter;
  }

  public static void injectMode(InvoiceDateActivity instance, Mode mode) {
    instance.mode = mode;
  }

  public static void injectUtcDates(InvoiceDateActivity instance, UtcDates utcDates) {
    instance.utcDates = utcDates;
  }
}
