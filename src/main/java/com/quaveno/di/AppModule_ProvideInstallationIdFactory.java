/*
 * Yields the installation id string by passing a Context to AppModule.provideInstallationId. Each
 * get re-runs that method, which reads the installation preference file. When the key is absent,
 * the method writes a new random id before returning it.
 */
package com.quaveno.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideInstallationIdFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideInstallationIdFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideInstallationId(module, contextProvider.get());
  }

  public static AppModule_ProvideInstallationIdFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideInstallationIdFactory(module, contextProvider);
  }

  // The module falls back to a new UUID string whenever the key is missing, so its result is never
  // null and this check passes.
  public static String provideInstallationId(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInstallationId(context));
  }
}
