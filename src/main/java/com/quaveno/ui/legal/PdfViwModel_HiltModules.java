/*
 * Registers PdfViwModel under the string naming its class. The class is added both as a ViewModel
 * map entry and as a member of the string key set.
 */
package com.quaveno.ui.legal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PdfViwModel_HiltModules {
  private PdfViwModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.legal.PdfViwModel")
    public abstract ViewModel binds(PdfViwModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above so that the map and the key set line up.
      return "com.quaveno.ui.legal.PdfViwModel";
    }
  }
}
