/*
 * Registers BenefitDetailsViewModel with Hilt. BindsModule maps the class-name string to the view
 * model in a ViewModel multibinding map, and KeyModule adds the same string to a key set.
 */
package com.quaveno.ui.benefits.details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenefitDetailsViewModel_HiltModules {
  private BenefitDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.details.BenefitDetailsViewModel")
    public abstract ViewModel binds(BenefitDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Its return value must stay identical to the StringKey on binds above.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.details.BenefitDetailsViewModel";
    }
  }
}
