/*
 * Supplies the user SharedPreferences by forwarding a Context from its provider to
 * AppModule.provideUserSharedPreferences.
 */
package com.quaveno.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  // Queried on each get; the factory holds no Context of its own.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideUserSharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideUserSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideUserSharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideUserSharedPreferencesFactory(module, contextProvider);
  }

  // Wraps the module call in a null check, so a null result would throw NullPointerException here.
  public static SharedPreferences provideUserSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSharedPreferences(context));
  }
}
