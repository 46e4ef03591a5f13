/*
 * Supplies the attendees screen's presenter contract by asking the provider for an
 * AttendeesPresenter and passing it through the module's presenter method, whose return value
 * becomes the bound AttendeesContract.Presenter. get does both steps on every call, and the static
 * create and presenter methods let callers build the factory or do the binding directly.
 */
package com.quaveno.ui.addpayment.attendees;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttendeesActivityModule_PresenterFactory implements Factory<AttendeesContract.Presenter> {
  private final AttendeesActivityModule module;

  private final Provider<AttendeesPresenter> presenterProvider;

  public AttendeesActivityModule_PresenterFactory(AttendeesActivityModule module,
      Provider<AttendeesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AttendeesContract.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static AttendeesActivityModule_PresenterFactory create(AttendeesActivityModule module,
      Provider<AttendeesPresenter> presenterProvider) {
    return new AttendeesActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static AttendeesContract.Presenter presenter(AttendeesActivityModule instance,
      AttendeesPresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing presenter
    // fails here instead of later at the injection site.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
