/*
 * Registers RecreationBenefitIntroViewModel with Dagger in two halves. BindsModule puts the view
 * model into a String-keyed ViewModel map, and KeyModule adds the same fully qualified class name
 * to a set of strings.
 */
package com.quaveno.ui.benefits.recreation.intro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecreationBenefitIntroViewModel_HiltModules {
  private RecreationBenefitIntroViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the string returned by KeyModule.provide character for character, or the
     * map entry and the set entry will not line up.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel")
    public abstract ViewModel binds(RecreationBenefitIntroViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.recreation.intro.RecreationBenefitIntroViewModel";
    }
  }
}
