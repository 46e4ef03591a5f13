/*
 * Returns the CardPinViewModel key string through a stateless Dagger Factory. get and provide
 * delegate to KeyModule.provide, and checkNotNullFromProvides throws on a null result.
 */
package com.quaveno.ui.creditcards.cardpin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardPinViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardPinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CardPinViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * This instance is built once, when create first loads InstanceHolder.
     */
    private static final CardPinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardPinViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
