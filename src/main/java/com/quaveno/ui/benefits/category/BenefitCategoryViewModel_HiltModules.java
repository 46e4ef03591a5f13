/*
 * Registers BenefitCategoryViewModel with Dagger multibindings. BindsModule adds it to a ViewModel
 * map keyed by its class-name string, and KeyModule adds that same string to a set of keys.
 */
package com.quaveno.ui.benefits.category;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BenefitCategoryViewModel_HiltModules {
  private BenefitCategoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.category.BenefitCategoryViewModel")
    public abstract ViewModel binds(BenefitCategoryViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.category.BenefitCategoryViewModel";
    }
  }
}
