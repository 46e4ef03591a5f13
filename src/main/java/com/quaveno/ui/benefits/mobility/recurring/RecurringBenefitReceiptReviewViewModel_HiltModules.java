/*
 * Registers RecurringBenefitReceiptReviewViewModel with Hilt through two Dagger modules.
 * BindsModule maps the class name to the ViewModel, and KeyModule adds that same class name to a
 * String set.
 */
package com.quaveno.ui.benefits.mobility.recurring;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecurringBenefitReceiptReviewViewModel_HiltModules {
  private RecurringBenefitReceiptReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keyed by the fully qualified class name, which matches KeyModule.provide() character for
     * character, so the map entry and the set entry refer to one view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel")
    public abstract ViewModel binds(RecurringBenefitReceiptReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewViewModel";
    }
  }
}
