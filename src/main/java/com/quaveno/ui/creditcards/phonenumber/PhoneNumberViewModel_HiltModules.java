/*
 * Registers PhoneNumberViewModel with Hilt's view-model lookup. BindsModule binds it as a
 * ViewModel into a map keyed by its fully qualified class name, and KeyModule contributes that
 * same name to a set of strings.
 */
package com.quaveno.ui.creditcards.phonenumber;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhoneNumberViewModel_HiltModules {
  private PhoneNumberViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and KeyModule's string must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel")
    public abstract ViewModel binds(PhoneNumberViewModel PhoneNumberViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.creditcards.phonenumber.PhoneNumberViewModel";
    }
  }
}
