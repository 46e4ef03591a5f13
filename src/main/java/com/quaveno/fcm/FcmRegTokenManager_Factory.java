/*
 * Builds FcmRegTokenManager objects for Dagger from three providers: a UserManager, a String
 * installation id and an AuthenticationDataSource. The graph keeps the factory made by create.
 * Each get call takes a value from every provider and hands them to newInstance, which runs the
 * constructor.
 */
package com.quaveno.fcm;

import com.quaveno.data.AuthenticationDataSource;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FcmRegTokenManager_Factory implements Factory<FcmRegTokenManager> {
  private final Provider<UserManager> userManagerProvider;

  private final Provider<String> installationIdProvider;

  private final Provider<AuthenticationDataSource> authenticationDataSourceProvider;

  public FcmRegTokenManager_Factory(Provider<UserManager> userManagerProvider,
      Provider<String> installationIdProvider,
      Provider<AuthenticationDataSource> authenticationDataSourceProvider) {
    this.userManagerProvider = userManagerProvider;
    this.installationIdProvider = installationIdProvider;
    this.authenticationDataSourceProvider = authenticationDataSourceProvider;
  }

  @Override
  public FcmRegTokenManager get() {
    // Java evaluates arguments left to right, so the user manager provider runs first, then the
    // installation id, then the authentication data source. Each call returns a new
    // FcmRegTokenManager.
    return newInstance(userManagerProvider.get(), installationIdProvider.get(), authenticationDataSourceProvider.get());
  }

  public static FcmRegTokenManager_Factory create(Provider<UserManager> userManagerProvider,
      Provider<String> installationIdProvider,
      Provider<AuthenticationDataSource> authenticationDataSourceProvider) {
    return new FcmRegTokenManager_Factory(userManagerProvider, installationIdProvider, authenticationDataSourceProvider);
  }

  public static FcmRegTokenManager newInstance(UserManager userManager, String installationId,
      AuthenticationDataSource authenticationDataSource) {
    return new FcmRegTokenManager(userManager, installationId, authenticationDataSource);
  }
}
