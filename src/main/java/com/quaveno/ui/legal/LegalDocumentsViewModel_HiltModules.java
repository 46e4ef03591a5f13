/*
 * Registers LegalDocumentsViewModel with Hilt's view model lookup. BindsModule puts the instance
 * into a ViewModel map under its fully qualified class name, and KeyModule adds the same name to a
 * set of strings.
 */
package com.quaveno.ui.legal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LegalDocumentsViewModel_HiltModules {
  private LegalDocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.legal.LegalDocumentsViewModel")
    public abstract ViewModel binds(LegalDocumentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must match the StringKey in BindsModule exactly, otherwise the key set and the
      // map would disagree.
      return "com.quaveno.ui.legal.LegalDocumentsViewModel";
    }
  }
}
