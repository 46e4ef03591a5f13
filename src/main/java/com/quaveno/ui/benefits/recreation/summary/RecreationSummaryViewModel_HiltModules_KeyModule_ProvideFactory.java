/*
 * Supplies the summary view model's key string to Dagger. One stateless instance is shared by
 * every create call, and get just forwards to provide.
 */
package com.quaveno.ui.benefits.recreation.summary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecreationSummaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecreationSummaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if KeyModule.provide ever yields null, rather than handing null
    // onward.
    return Preconditions.checkNotNullFromProvides(RecreationSummaryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first loads it.
   */
  private static final class InstanceHolder {
    private static final RecreationSummaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecreationSummaryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
