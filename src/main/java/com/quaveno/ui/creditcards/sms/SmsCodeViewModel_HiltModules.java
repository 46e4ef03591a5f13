/*
 * Registers SmsCodeViewModel through two Dagger modules under its fully qualified class name.
 * BindsModule puts the view model into a String-keyed map of ViewModel bindings, and KeyModule
 * adds the same name to a set of strings. Both literals are identical, so a rename must change
 * both.
 */
package com.quaveno.ui.creditcards.sms;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SmsCodeViewModel_HiltModules {
  private SmsCodeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.creditcards.sms.SmsCodeViewModel")
    public abstract ViewModel binds(SmsCodeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.creditcards.sms.SmsCodeViewModel";
    }
  }
}
