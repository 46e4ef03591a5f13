/*
 * Constructs a new ApprovalsPresenter on every get() from an ApprovalsDataSource and an
 * ApprovalsContract.View fetched from their providers. The view is the type
 * ApprovalsFragmentModule_ViewFactory produces from a Fragment.
 * ApprovalsFragmentModule_PresenterFactory accepts a provider of this presenter type and exposes
 * the result as the contract presenter.
 */
package com.quaveno.ui.main.approvals;

import com.quaveno.data.ApprovalsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApprovalsPresenter_Factory implements Factory<ApprovalsPresenter> {
  private final Provider<ApprovalsDataSource> approvalsDataSourceProvider;

  private final Provider<ApprovalsContract.View> viewProvider;

  public ApprovalsPresenter_Factory(Provider<ApprovalsDataSource> approvalsDataSourceProvider,
      Provider<ApprovalsContract.View> viewProvider) {
    this.approvalsDataSourceProvider = approvalsDataSourceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public ApprovalsPresenter get() {
    // The data source is fetched before the view, matching the constructor's parameter order.
    return newInstance(approvalsDataSourceProvider.get(), viewProvider.get());
  }

  public static ApprovalsPresenter_Factory create(
      Provider<ApprovalsDataSource> approvalsDataSourceProvider,
      Provider<ApprovalsContract.View> viewProvider) {
    return new ApprovalsPresenter_Factory(approvalsDataSourceProvider, viewProvider);
  }

  public static ApprovalsPresenter newInstance(ApprovalsDataSource approvalsDataSource,
      ApprovalsContract.View view) {
    return new ApprovalsPresenter(approvalsDataSource, view);
  }
}
