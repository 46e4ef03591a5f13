/*
 * Builds a new EmailsPresenter on each get from an EmailsDataSource and the screen's View, each
 * fetched from its provider at that moment. newInstance calls the constructor directly, so callers
 * holding both values can skip the providers.
 */
package com.quaveno.ui.emails;

import com.quaveno.data.EmailsDataSource;
import com.quaveno.ui.emails.EmailsContract.View;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailsPresenter_Factory implements Factory<EmailsPresenter> {
  private final Provider<EmailsDataSource> emailsDataSourceProvider;

  private final Provider<View> viewProvider;

  public EmailsPresenter_Factory(Provider<EmailsDataSource> emailsDataSourceProvider,
      Provider<View> viewProvider) {
    this.emailsDataSourceProvider = emailsDataSourceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EmailsPresenter get() {
    // The data source is fetched before the view, matching the constructor's parameter order.
    return newInstance(emailsDataSourceProvider.get(), viewProvider.get());
  }

  public static EmailsPresenter_Factory create(
      Provider<EmailsDataSource> emailsDataSourceProvider, Provider<View> viewProvider) {
    return new EmailsPresenter_Factory(emailsDataSourceProvider, viewProvider);
  }

  public static EmailsPresenter newInstance(EmailsDataSource emailsDataSource, View view) {
    return new EmailsPresenter(emailsDataSource, view);
  }
}
