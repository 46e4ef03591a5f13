/*
 * Registers BenefitResubmissionViewModel with Dagger. BindsModule puts the view model into a
 * String-keyed ViewModel map, and KeyModule adds the matching fully qualified name to a set of
 * strings.
 */
package com.quaveno.ui.benefits.resubmission;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenefitResubmissionViewModel_HiltModules {
  private BenefitResubmissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide so that the map entry and
     * the set entry refer to the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel")
    public abstract ViewModel binds(BenefitResubmissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.resubmission.BenefitResubmissionViewModel";
    }
  }
}
