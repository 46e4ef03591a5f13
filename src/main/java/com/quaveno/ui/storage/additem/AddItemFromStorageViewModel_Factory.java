/*
 * Builds AddItemFromStorageViewModel instances for Dagger from two providers: one for the
 * SavedStateHandle and one for the data source. get() pulls one value from each and passes both to
 * newInstance, which calls the constructor directly. The static create wraps the two providers in
 * a new factory.
 */
package com.quaveno.ui.storage.additem;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.ui.storage.additem.data.CreateItemFromStorageDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddItemFromStorageViewModel_Factory implements Factory<AddItemFromStorageViewModel> {
  // Supplies the saved-state handle that is passed as the first constructor argument.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the data source that is passed as the second constructor argument.
  private final Provider<CreateItemFromStorageDataSource> createItemFromStorageDataSourceProvider;

  public AddItemFromStorageViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateItemFromStorageDataSource> createItemFromStorageDataSourceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.createItemFromStorageDataSourceProvider = createItemFromStorageDataSourceProvider;
  }

  @Override
  public AddItemFromStorageViewModel get() {
    // Both providers are queried on every call, handle first and then data source, so each view
    // model gets whatever values they return at that moment.
    return newInstance(savedStateHandleProvider.get(), createItemFromStorageDataSourceProvider.get());
  }

  public static AddItemFromStorageViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CreateItemFromStorageDataSource> createItemFromStorageDataSourceProvider) {
    return new AddItemFromStorageViewModel_Factory(savedStateHandleProvider, createItemFromStorageDataSourceProvider);
  }

  public static AddItemFromStorageViewModel newInstance(SavedStateHandle savedStateHandle,
      CreateItemFromStorageDataSource createItemFromStorageDataSource) {
    // The argument order must follow the view model constructor: handle first, data source second.
    return new AddItemFromStorageViewModel(savedStateHandle, createItemFromStorageDataSource);
  }
}
