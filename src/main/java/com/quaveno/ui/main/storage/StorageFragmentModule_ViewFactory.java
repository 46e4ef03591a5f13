/*
 * Supplies the storage screen's view contract by taking a Fragment from its provider and handing
 * it to the module's view method. The view therefore comes from whichever fragment that provider
 * yields at the time get runs.
 */
package com.quaveno.ui.main.storage;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageFragmentModule_ViewFactory implements Factory<StorageContract.View> {
  private final StorageFragmentModule module;

  private final Provider<Fragment> fragmentProvider;

  public StorageFragmentModule_ViewFactory(StorageFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StorageContract.View get() {
    return view(module, fragmentProvider.get());
  }

  public static StorageFragmentModule_ViewFactory create(StorageFragmentModule module,
      Provider<Fragment> fragmentProvider) {
    return new StorageFragmentModule_ViewFactory(module, fragmentProvider);
  }

  public static StorageContract.View view(StorageFragmentModule instance, Fragment fragment) {
    // A null result from the module's view method ends in a NullPointerException here rather than
    // a null view.
    return Preconditions.checkNotNullFromProvides(instance.view(fragment));
  }
}
