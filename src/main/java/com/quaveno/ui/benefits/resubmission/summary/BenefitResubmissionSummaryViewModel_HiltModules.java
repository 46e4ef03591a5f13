/*
 * Registers BenefitResubmissionSummaryViewModel with Dagger. BindsModule inserts the view model
 * into a String-keyed ViewModel map under its fully qualified name, and KeyModule contributes the
 * same name to a string set.
 */
package com.quaveno.ui.benefits.resubmission.summary;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenefitResubmissionSummaryViewModel_HiltModules {
  private BenefitResubmissionSummaryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string KeyModule.provide returns must match exactly, or the two
     * registrations will not refer to the same entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel")
    public abstract ViewModel binds(BenefitResubmissionSummaryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.resubmission.summary.BenefitResubmissionSummaryViewModel";
    }
  }
}
