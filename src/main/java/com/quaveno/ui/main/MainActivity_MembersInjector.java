/*
 * Fills the seven injected fields of a MainActivity. injectMembers calls each provider once, in a
 * fixed order, and assigns the results straight onto the activity through static setters, one per
 * field. These setters are public, so a single field can be set without constructing the injector.
 * Because the fields are written directly from this class, none of them can be private on
 * MainActivity. Nothing is null-checked, so a provider that yields null leaves its field null.
 */
package com.quaveno.ui.main;

import com.quaveno.data.GooglePayManager;
import com.quaveno.data.system.ConnectivityMonitor;
import com.quaveno.ui.benefits.notification.BenefitNotificationScheduler;
import com.quaveno.ui.creditcards.CreditCardNavigator;
import com.quaveno.utils.CreateItemIntentResolver;
import com.quaveno.utils.IntentResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainContract.Presenter> presenterProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  private final Provider<CreateItemIntentResolver> createItemIntentResolverProvider;

  private final Provider<BenefitNotificationScheduler> benefitNotificationSchedulerProvider;

  private final Provider<ConnectivityMonitor> connectivityMonitorProvider;

  private final Provider<GooglePayManager> googlePayManagerProvider;

  private final Provider<CreditCardNavigator> creditCardNavigatorProvider;

  /**
   * Only stores the seven providers. No dependency is resolved until injectMembers runs, so
   * constructing the injector has no effect on the providers.
   */
  public MainActivity_MembersInjector(Provider<MainContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<BenefitNotificationScheduler> benefitNotificationSchedulerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<GooglePayManager> googlePayManagerProvider,
      Provider<CreditCardNavigator> creditCardNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.createItemIntentResolverProvider = createItemIntentResolverProvider;
    this.benefitNotificationSchedulerProvider = benefitNotificationSchedulerProvider;
    this.connectivityMonitorProvider = connectivityMonitorProvider;
    this.googlePayManagerProvider = googlePayManagerProvider;
    this.creditCardNavigatorProvider = creditCardNavigatorProvider;
  }

  /**
   * Returns the injector as a MembersInjector<MainActivity>. The parameters are passed to the
   * constructor in the same positions, and each of the seven providers has a distinct type.
   */
  public static MembersInjector<MainActivity> create(
      Provider<MainContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<CreateItemIntentResolver> createItemIntentResolverProvider,
      Provider<BenefitNotificationScheduler> benefitNotificationSchedulerProvider,
      Provider<ConnectivityMonitor> connectivityMonitorProvider,
      Provider<GooglePayManager> googlePayManagerProvider,
      Provider<CreditCardNavigator> creditCardNavigatorProvider) {
    return new MainActivity_MembersInjector(presenterProvider, intentResolverProvider, createItemIntentResolverProvider, benefitNotificationSchedulerProvider, connectivityMonitorProvider, googlePayManagerProvider, creditCardNavigatorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter is set first, followed by the intent resolver, create-item intent resolver,
    // benefit notification scheduler, connectivity monitor, Google Pay manager and credit card
    // navigator. If a provider's get throws, the fields before it in this order are already set
    // and the later ones keep their previous values.
    injectPresenter(instance, presenterProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
    injectCreateItemIntentResolver(instance, createItemIntentResolverProvider.get());
    injectBenefitNotificationScheduler(instance, benefitNotificationSchedulerProvider.get());
    injectConnectivityMonitor(instance, connectivityMonitorProvider.get());
    injectGooglePayManager(instance, googlePayManagerProvider.get());
    injectCreditCardNavigator(instance, creditCardNavigatorProvider.get());
  }

  /**
   * Each setter overwrites its field unconditionally. Calling injectMembers twice therefore
   * replaces all seven fields with the values the providers return on the second pass.
   */
  public static void injectPresenter(MainActivity instance, MainContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectIntentResolver(MainActivity instance, IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  public static void injectCreateItemIntentResolver(MainActivity instance,
      CreateItemIntentResolver createItemIntentResolver) {
    instance.createItemIntentResolver = createItemIntentResolver;
  }

  public static void injectBenefitNotificationScheduler(MainActivity instance,
      BenefitNotificationScheduler benefitNotificationScheduler) {
    instance.benefitNotificationScheduler = benefitNotificationScheduler;
  }

  /**
   * Assigns the ConnectivityMonitor exactly as given, with no check against null or against a
   * monitor already stored on the activity.
   */
  public static void injectConnectivityMonitor(MainActivity instance,
      ConnectivityMonitor connectivityMonitor) {
    instance.connectivityMonitor = connectivityMonitor;
  }

  public static void injectGooglePayManager(MainActivity instance,
      GooglePayManager googlePayManager) {
    instance.googlePayManager = googlePayManager;
  }

  public static void injectCreditCardNavigator(MainActivity instance,
      CreditCardNavigator creditCardNavigator) {
    // Last of the seven writes; injectMembers reaches it only after the six earlier fields have
    // been set.
    instance.creditCardNavigator = creditCardNavigator;
  }
}
