/*
 * Supplies the MixpanelAPI by forwarding a Context from its provider to AppModule.provideMixpanel,
 * which looks the instance up with the module's token.
 */
package com.quaveno.di;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideMixpanelFactory implements Factory<MixpanelAPI> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMixpanelFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MixpanelAPI get() {
    // Each call goes back to the module; this class keeps no instance between calls.
    return provideMixpanel(module, contextProvider.get());
  }

  public static AppModule_ProvideMixpanelFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMixpanelFactory(module, contextProvider);
  }

  // Throws NullPointerException if the module hands back null.
  public static MixpanelAPI provideMixpanel(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanel(context));
  }
}
