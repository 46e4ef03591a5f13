/*
 * Opens the settings SharedPreferences: get pulls a Context from its provider, and AppModule opens
 * the settings file by its fixed name in private mode.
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
public final class AppModule_ProvideSettingsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideSettingsSharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, yet repeated calls yield the same preferences object because Android
    // keeps one per file name in a process.
    return provideSettingsSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideSettingsSharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideSettingsSharedPreferencesFactory(module, contextProvider);
  }

  // Guards against a null return with a NullPointerException.
  public static SharedPreferences provideSettingsSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsSharedPreferences(context));
  }
}
