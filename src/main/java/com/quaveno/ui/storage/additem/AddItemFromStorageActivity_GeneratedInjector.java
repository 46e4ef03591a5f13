/*
 * Declares the method a component calls to inject fields into an AddItemFromStorageActivity.
 */
package com.quaveno.ui.storage.additem;

public interface AddItemFromStorageActivity_GeneratedInjector {
  void injectAddItemFromStorageActivity(AddItemFromStorageActivity addItemFromStorageActivity);
}
