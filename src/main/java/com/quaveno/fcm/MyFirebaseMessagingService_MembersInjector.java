/*
 * Fills the six injectable fields of a MyFirebaseMessagingService instance from Dagger providers.
 * create stores one provider per field. injectMembers then draws a value from each provider and
 * passes it to the matching static inject method, which assigns the field directly. The static
 * setters can also be called alone with a ready value, and then no provider is involved. The
 * fields must be reachable from this package, because each setter assigns its field by name on the
 * instance.
 */
package com.quaveno.fcm;

import com.quaveno.data.ExpensesManager;
import com.quaveno.data.ReceiptsDataSource;
import com.quaveno.data.SettingsManager;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  // One provider per target field. Each is read only inside injectMembers and never at
  // construction, so building the injector pulls no values.
  private final Provider<FcmRegTokenManager> fcmRegTokenManagerProvider;

  private final Provider<ExpensesManager> expensesManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  private final Provider<SettingsManager> settingsManagerProvider;

  private final Provider<Tracking> trackingProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<FcmRegTokenManager> fcmRegTokenManagerProvider,
      Provider<ExpensesManager> expensesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<Tracking> trackingProvider) {
    this.fcmRegTokenManagerProvider = fcmRegTokenManagerProvider;
    this.expensesManagerProvider = expensesManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
    this.settingsManagerProvider = settingsManagerProvider;
    this.trackingProvider = trackingProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<FcmRegTokenManager> fcmRegTokenManagerProvider,
      Provider<ExpensesManager> expensesManagerProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<SettingsManager> settingsManagerProvider, Provider<Tracking> trackingProvider) {
    return new MyFirebaseMessagingService_MembersInjector(fcmRegTokenManagerProvider, expensesManagerProvider, userManagerProvider, receiptsDataSourceProvider, settingsManagerProvider, trackingProvider);
  }

  // Each call pulls fresh values. Injecting the same instance twice overwrites every field with
  // whatever the providers return at that moment.
  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Fields are set in a fixed order, from the token manager first to tracking last. If a
    // provider throws, the fields after it stay as they were, while the earlier ones keep their
    // new values.
    injectFcmRegTokenManager(instance, fcmRegTokenManagerProvider.get());
    injectExpensesManager(instance, expensesManagerProvider.get());
    injectUserManager(instance, userManagerProvider.get());
    injectReceiptsDataSource(instance, receiptsDataSourceProvider.get());
    injectSettingsManager(instance, settingsManagerProvider.get());
    injectTracking(instance, trackingProvider.get());
  }

  // Assigns without any null check, so a null argument leaves the field null. The same holds for
  // the five setters below.
  public static void injectFcmRegTokenManager(MyFirebaseMessagingService instance,
      FcmRegTokenManager fcmRegTokenManager) {
    instance.fcmRegTokenManager = fcmRegTokenManager;
  }

  public static void injectExpensesManager(MyFirebaseMessagingService instance,
      ExpensesManager expensesManager) {
    instance.expensesManager = expensesManager;
  }

  public static void injectUserManager(MyFirebaseMessagingService instance,
      UserManager userManager) {
    instance.userManager = userManager;
  }

  public static void injectReceiptsDataSource(MyFirebaseMessagingService instance,
      ReceiptsDataSource receiptsDataSource) {
    instance.receiptsDataSource = receiptsDataSource;
  }

  public static void injectSettingsManager(MyFirebaseMessagingService instance,
      SettingsManager settingsManager) {
    instance.settingsManager = settingsManager;
  }

  public static void injectTracking(MyFirebaseMessagingService instance, Tracking tracking) {
    instance.tracking = tracking;
  }
}
