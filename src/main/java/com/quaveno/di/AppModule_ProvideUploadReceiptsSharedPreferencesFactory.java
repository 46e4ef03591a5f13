/*
 * Opens the upload receipts SharedPreferences: get fetches a Context from its provider, and
 * AppModule opens that file by name.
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
public final class AppModule_ProvideUploadReceiptsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  // Only the Context is needed; the file name comes from the module's private constant.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideUploadReceiptsSharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideUploadReceiptsSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideUploadReceiptsSharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideUploadReceiptsSharedPreferencesFactory(module, contextProvider);
  }

  // Static entry point that skips the factory object but keeps the null check, throwing
  // NullPointerException on a null result.
  public static SharedPreferences provideUploadReceiptsSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideUploadReceiptsSharedPreferences(context));
  }
}
