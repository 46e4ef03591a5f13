/*
 * Registers DelegatedAccountSwitcherViewModel through two Dagger modules. BindsModule adds it to a
 * map of ViewModel bindings under its fully qualified class name, and KeyModule adds that same
 * name to a set of strings.
 */
package com.quaveno.ui.accountswitcher.delegate;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DelegatedAccountSwitcherViewModel_HiltModules {
  private DelegatedAccountSwitcherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Must match the string in KeyModule.provide() exactly, since the map key and the set entry
     * both identify this view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel")
    public abstract ViewModel binds(DelegatedAccountSwitcherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.accountswitcher.delegate.DelegatedAccountSwitcherViewModel";
    }
  }
}
