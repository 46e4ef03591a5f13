/*
 * Copies an AppNavigator and a HiltWorkerFactory into a MyApplication instance, drawing each from
 * its own Provider. injectMembers pulls both values at injection time, while the static setters
 * let a caller assign one field from a value it already holds.
 */
package com.quaveno;

import androidx.hilt.work.HiltWorkerFactory;

import com.quaveno.data.AppNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets MyApplication's two injected fields; Hilt_MyApplication runs it before super.onCreate().
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyApplication_MembersInjector implements MembersInjector<MyApplication> {
  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public MyApplication_MembersInjector(Provider<AppNavigator> appNavigatorProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.appNavigatorProvider = appNavigatorProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<MyApplication> create(Provider<AppNavigator> appNavigatorProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new MyApplication_MembersInjector(appNavigatorProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(MyApplication instance) {
    // Each provider is asked once per injectMembers call, in this order: navigator first, then
    // worker factory.
    injectAppNavigator(instance, appNavigatorProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectAppNavigator(MyApplication instance, AppNavigator appNavigator) {
    // The field is written directly, so MyApplication must keep it visible to this package rather
    // than private.
    instance.appNavigator = appNavigator;
  }

  public static void injectWorkerFactory(MyApplication instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
