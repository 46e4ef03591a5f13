/*
 * Registers ReceiptMarkupViewModel with Dagger multibindings under its fully qualified class name.
 * BindsModule puts the injected instance into a String-keyed ViewModel map, and KeyModule adds the
 * same name to a String set.
 */
package com.quaveno.ui.benefits.markup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReceiptMarkupViewModel_HiltModules {
  /**
   * Never instantiated; the class only groups the two nested modules.
   */
  private ReceiptMarkupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key is the same string that KeyModule.provide returns below.
     */
    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel")
    public abstract ViewModel binds(ReceiptMarkupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.benefits.markup.ReceiptMarkupViewModel";
    }
  }
}
