/*
 * Registers PhoneNumberCountrySelectionViewModel with Hilt's view-model lookup. BindsModule binds
 * it as a ViewModel into a String-keyed map, and KeyModule adds the same fully qualified class
 * name to a set of strings.
 */
package com.quaveno.ui.creditcards.phonenumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneNumberCountrySelectionViewModel_HiltModules {
  private PhoneNumberCountrySelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key and KeyModule's returned string are the same class name and must be changed
     * together.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel")
    public abstract ViewModel binds(
        PhoneNumberCountrySelectionViewModel PhoneNumberCountrySelectionViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel";
    }
  }
}
