/*
 * Builds CreateItemIntentResolver instances for a Dagger graph from two providers. The provider
 * fields are set once at construction and read on each get().
 */
package com.quaveno.utils;

import com.quaveno.data.ReimbursableDefaultValueProvider;
import com.quaveno.data.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateItemIntentResolver_Factory implements Factory<CreateItemIntentResolver> {
  /**
   * Held unresolved; get() asks it for a value each time rather than caching one.
   */
  private final Provider<ReimbursableDefaultValueProvider> reimbursableDefaultValueProvider;

  private final Provider<UserManager> userManagerProvider;

  public CreateItemIntentResolver_Factory(
      Provider<ReimbursableDefaultValueProvider> reimbursableDefaultValueProvider,
      Provider<UserManager> userManagerProvider) {
    this.reimbursableDefaultValueProvider = reimbursableDefaultValueProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public CreateItemIntentResolver get() {
    // Each call resolves both providers and constructs a new resolver, so nothing is shared
    // between results unless the providers themselves share.
    return newInstance(reimbursableDefaultValueProvider.get(), userManagerProvider.get());
  }

  /**
   * Wraps the given providers in a new factory and does not resolve them here.
   */
  public static CreateItemIntentResolver_Factory create(
      Provider<ReimbursableDefaultValueProvider> reimbursableDefaultValueProvider,
      Provider<UserManager> userManagerProvider) {
    return new CreateItemIntentResolver_Factory(reimbursableDefaultValueProvider, userManagerProvider);
  }

  /**
   * Builds a resolver straight from ready dependencies, skipping providers; get() delegates here.
   */
  public static CreateItemIntentResolver newInstance(
      ReimbursableDefaultValueProvider reimbursableDefaultValueProvider, UserManager userManager) {
    return new CreateItemIntentResolver(reimbursableDefaultValueProvider, userManager);
  }
}
