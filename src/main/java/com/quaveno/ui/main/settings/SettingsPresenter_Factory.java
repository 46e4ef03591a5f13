/*
 * Constructs SettingsPresenter objects from seven providers: logout, login, local expenses, user,
 * profile, tracking and the settings view. get pulls one value from each provider and passes them
 * to newInstance, which forwards them unchanged to the SettingsPresenter constructor; create
 * builds a factory holding the providers. The view arrives as a SettingsContract.View from its
 * provider, so the presenter gets whatever view binding the graph supplies rather than an activity
 * reference.
 */
package com.quaveno.ui.main.settings;

import com.quaveno.data.ExpensesLocalDataSource;
import com.quaveno.data.LoginManager;
import com.quaveno.data.LogoutManager;
import com.quaveno.data.ProfileDataSource;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<LogoutManager> logoutManagerProvider;

  private final Provider<LoginManager> loginManagerProvider;

  private final Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<Tracking> trackingProvider;

  private final Provider<SettingsContract.View> viewProvider;

  /**
   * The constructor only stores the providers; none is queried until get runs, so building the
   * factory does no work on the dependencies.
   */
  public SettingsPresenter_Factory(Provider<LogoutManager> logoutManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ProfileDataSource> profileDataSourceProvider, Provider<Tracking> trackingProvider,
      Provider<SettingsContract.View> viewProvider) {
    this.logoutManagerProvider = logoutManagerProvider;
    this.loginManagerProvider = loginManagerProvider;
    this.expensesLocalDataSourceProvider = expensesLocalDataSourceProvider;
    this.userManagerProvider = userManagerProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.trackingProvider = trackingProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Providers are queried in parameter order, logout manager first and view last, and each get
    // call queries all seven again, producing a new presenter every time.
    return newInstance(logoutManagerProvider.get(), loginManagerProvider.get(), expensesLocalDataSourceProvider.get(), userManagerProvider.get(), profileDataSourceProvider.get(), trackingProvider.get(), viewProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<LogoutManager> logoutManagerProvider,
      Provider<LoginManager> loginManagerProvider,
      Provider<ExpensesLocalDataSource> expensesLocalDataSourceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ProfileDataSource> profileDataSourceProvider, Provider<Tracking> trackingProvider,
      Provider<SettingsContract.View> viewProvider) {
    return new SettingsPresenter_Factory(logoutManagerProvider, loginManagerProvider, expensesLocalDataSourceProvider, userManagerProvider, profileDataSourceProvider, trackingProvider, viewProvider);
  }

  /**
   * Static, so a caller already holding the seven dependencies can build a presenter without
   * creating providers; each argument goes to the constructor in the same position.
   */
  public static SettingsPresenter newInstance(LogoutManager logoutManager,
      LoginManager loginManager, ExpensesLocalDataSource expensesLocalDataSource,
      UserManager userManager, ProfileDataSource profileDataSource, Tracking tracking,
      SettingsContract.View view) {
    return new SettingsPresenter(logoutManager, loginManager, expensesLocalDataSource, userManager, profileDataSource, tracking, view);
  }
}
