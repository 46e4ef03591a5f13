/*
 * Exposes one method a component implements to inject an AddItemActivity's fields.
 */
package com.quaveno.ui.main.additem;

public interface AddItemActivity_GeneratedInjector {
  void injectAddItemActivity(AddItemActivity addItemActivity);
}
