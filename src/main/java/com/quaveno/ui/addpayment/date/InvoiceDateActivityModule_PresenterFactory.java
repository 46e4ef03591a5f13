/*
 * Supplies the invoice-date screen's presenter interface by taking a concrete InvoiceDatePresenter
 * from its provider and passing it through the module's presenter method. Whatever that method
 * returns is what callers asking for InvoiceDateContract.Presenter receive.
 */
package com.quaveno.ui.addpayment.date;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceDateActivityModule_PresenterFactory implements Factory<InvoiceDateContract.Presenter> {
  private final InvoiceDateActivityModule module;

  private final Provider<InvoiceDatePresenter> presenterProvider;

  public InvoiceDateActivityModule_PresenterFactory(InvoiceDateActivityModule module,
      Provider<InvoiceDatePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InvoiceDateContract.Presenter get() {
    // presenterProvider.get() runs on every call, so whether a new presenter or a shared one comes
    // back depends on how that provider is scoped.
    return presenter(module, presenterProvider.get());
  }

  public static InvoiceDateActivityModule_PresenterFactory create(InvoiceDateActivityModule module,
      Provider<InvoiceDatePresenter> presenterProvider) {
    return new InvoiceDateActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static InvoiceDateContract.Presenter presenter(InvoiceDateActivityModule instance,
      InvoiceDatePresenter presenter) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never gets through.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
