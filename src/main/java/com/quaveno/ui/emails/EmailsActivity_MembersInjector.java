/*
 * Sets the presenter field of an EmailsActivity. injectMembers takes one Presenter from the
 * provider and passes it to the static injectPresenter, which assigns the field directly.
 */
package com.quaveno.ui.emails;

import com.quaveno.ui.emails.EmailsContract.Presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailsActivity_MembersInjector implements MembersInjector<EmailsActivity> {
  private final Provider<Presenter> presenterProvider;

  public EmailsActivity_MembersInjector(Provider<Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailsActivity> create(Provider<Presenter> presenterProvider) {
    return new EmailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain assignment: the value is stored without a null check.
   */
  public static void injectPresenter(EmailsActivity instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
