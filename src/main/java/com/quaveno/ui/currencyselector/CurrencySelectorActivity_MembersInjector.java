/*
 * Sets the presenter field of an existing CurrencySelectorActivity. injectMembers obtains a
 * CurrencySelectorContract.Presenter from its provider on every call and passes it to the static
 * injectPresenter, which assigns the field directly. The field is typed as the contract interface,
 * so the activity receives whatever implementation the provider supplies.
 */
package com.quaveno.ui.currencyselector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurrencySelectorActivity_MembersInjector implements MembersInjector<CurrencySelectorActivity> {
  private final Provider<CurrencySelectorContract.Presenter> presenterProvider;

  public CurrencySelectorActivity_MembersInjector(
      Provider<CurrencySelectorContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CurrencySelectorActivity> create(
      Provider<CurrencySelectorContract.Presenter> presenterProvider) {
    return new CurrencySelectorActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CurrencySelectorActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CurrencySelectorActivity instance,
      CurrencySelectorContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
