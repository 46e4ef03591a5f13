/*
 * Hands out the info pop-ups SharedPreferences: get pulls the application Context from its
 * provider and passes it to AppModule, whose method opens the file by name.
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
public final class AppModule_ProvideInfoPopUpsSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppModule module;

  // Resolved on every get rather than at construction, so the Context is only requested when the
  // preferences are needed.
  private final Provider<Context> contextProvider;

  public AppModule_ProvideInfoPopUpsSharedPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInfoPopUpsSharedPreferences(module, contextProvider.get());
  }

  public static AppModule_ProvideInfoPopUpsSharedPreferencesFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideInfoPopUpsSharedPreferencesFactory(module, contextProvider);
  }

  // Callable without an instance of this factory; it still checks the module's result for null.
  public static SharedPreferences provideInfoPopUpsSharedPreferences(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideInfoPopUpsSharedPreferences(context));
  }
}
