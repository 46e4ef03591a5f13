/*
 * Supplies the emails screen's contract Presenter. Each get call takes an EmailsPresenter from its
 * provider and passes it through the module's presenter method. The static presenter method does
 * the same provision without a factory instance.
 */
package com.quaveno.ui.emails;

import com.quaveno.ui.emails.EmailsContract.Presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmailsActivityModule_PresenterFactory implements Factory<Presenter> {
  private final EmailsActivityModule module;

  private final Provider<EmailsPresenter> presenterProvider;

  public EmailsActivityModule_PresenterFactory(EmailsActivityModule module,
      Provider<EmailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static EmailsActivityModule_PresenterFactory create(EmailsActivityModule module,
      Provider<EmailsPresenter> presenterProvider) {
    return new EmailsActivityModule_PresenterFactory(module, presenterProvider);
  }

  public static Presenter presenter(EmailsActivityModule instance, EmailsPresenter presenter) {
    // checkNotNullFromProvides throws when the module method returns null, so this path never
    // yields a null presenter.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
