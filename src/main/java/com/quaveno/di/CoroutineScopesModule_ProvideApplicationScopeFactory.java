/*
 * Builds the application CoroutineScope for Dagger by passing the dispatcher from its provider to
 * CoroutineScopesModule.provideApplicationScope. Unlike the dispatcher factories, it takes a
 * dependency, so create() makes a new factory on each call instead of reusing one.
 */
package com.quaveno.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoroutineScopesModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  public CoroutineScopesModule_ProvideApplicationScopeFactory(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each call produces a fresh scope with its own SupervisorJob, so sharing one application
    // scope depends on the caller caching this result.
    return provideApplicationScope(defaultDispatcherProvider.get());
  }

  public static CoroutineScopesModule_ProvideApplicationScopeFactory create(Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new CoroutineScopesModule_ProvideApplicationScopeFactory(defaultDispatcherProvider);
  }

  public static CoroutineScope provideApplicationScope(CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(CoroutineScopesModule.INSTANCE.provideApplicationScope(defaultDispatcher));
  }
}
