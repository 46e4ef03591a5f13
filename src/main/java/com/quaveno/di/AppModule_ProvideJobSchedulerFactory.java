/*
 * Provides the JobScheduler: get takes a Context from its provider and lets AppModule fetch the
 * system service.
 */
package com.quaveno.di;

import android.app.job.JobScheduler;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideJobSchedulerFactory implements Factory<JobScheduler> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideJobSchedulerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public JobScheduler get() {
    // A failed cast to JobScheduler inside the module surfaces from this call.
    return provideJobScheduler(module, contextProvider.get());
  }

  public static AppModule_ProvideJobSchedulerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideJobSchedulerFactory(module, contextProvider);
  }

  // Lets a caller that already holds a module and a Context skip the factory object.
  public static JobScheduler provideJobScheduler(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobScheduler(context));
  }
}
