/*
 * Registers CustomAttributeMultiSelectViewModel with Hilt in two ways. BindsModule puts it into a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * string set. The two literals must stay identical so that the set entry matches the map key.
 */
package com.quaveno.ui.customattributes.multiselect;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CustomAttributeMultiSelectViewModel_HiltModules {
  private CustomAttributeMultiSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel")
    public abstract ViewModel binds(CustomAttributeMultiSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.customattributes.multiselect.CustomAttributeMultiSelectViewModel";
    }
  }
}
