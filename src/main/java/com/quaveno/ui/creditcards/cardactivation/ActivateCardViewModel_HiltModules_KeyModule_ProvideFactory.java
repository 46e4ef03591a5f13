/*
 * Exposes the ActivateCardViewModel key string as a stateless Dagger Factory. get and provide both
 * delegate to KeyModule.provide and wrap the result in checkNotNullFromProvides, which throws if
 * it is null.
 */
package com.quaveno.ui.creditcards.cardactivation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ActivateCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The shared instance is built only when create first touches InstanceHolder, and Java's class
     * initialization makes that creation happen once.
     */
    private static final ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivateCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
