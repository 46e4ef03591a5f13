/*
 * Registers StorageSelectionReviewViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into a String-keyed map of ViewModels, and KeyModule adds the same key to a set of
 * Strings. Both use the class's fully qualified name, and the two must stay equal for the view
 * model to be found.
 */
package com.quaveno.ui.storage.storageselector.review;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StorageSelectionReviewViewModel_HiltModules {
  private StorageSelectionReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel")
    public abstract ViewModel binds(StorageSelectionReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.quaveno.ui.storage.storageselector.review.StorageSelectionReviewViewModel";
    }
  }
}
