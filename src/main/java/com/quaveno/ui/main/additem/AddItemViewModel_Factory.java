/*
 * Creates an AddItemViewModel from a SavedStateHandle and an AddItemDataSource. get() resolves
 * both providers at call time and forwards them to newInstance, which just calls the constructor.
 * The view model is put into the ViewModel map by AddItemViewModel_HiltModules.BindsModule.
 */
package com.quaveno.ui.main.additem;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddItemViewModel_Factory implements Factory<AddItemViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AddItemDataSource> addItemDataSourceProvider;

  public AddItemViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddItemDataSource> addItemDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.addItemDataSourceProvider = addItemDataSourceProvider;
  }

  @Override
  public AddItemViewModel get() {
    // Java evaluates arguments left to right, so the SavedStateHandle provider is always queried
    // before the data-source provider.
    return newInstance(savedStateHandleProvider.get(), addItemDataSourceProvider.get());
  }

  public static AddItemViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AddItemDataSource> addItemDataSourceProvider) {
    return new AddItemViewModel_Factory(savedStateHandleProvider, addItemDataSourceProvider);
  }

  public static AddItemViewModel newInstance(SavedStateHandle savedStateHandle,
      AddItemDataSource addItemDataSource) {
    return new AddItemViewModel(savedStateHandle, addItemDataSource);
  }
}
