/*
 * Registers OcrViewModel with Hilt's view model support through two Dagger modules. One adds the
 * class name to a string set; the other binds the view model into a map under that same name.
 */
package com.quaveno.ui.addpayment.ocr;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class OcrViewModel_HiltModules {
  private OcrViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.addpayment.ocr.OcrViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.addpayment.ocr.OcrViewModel")
    public abstract ViewModel binds(OcrViewModel vm);
  }
}
