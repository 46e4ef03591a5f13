/*
 * Declares the entry point through which an injection component fills a
 * CustomAttributeListActivity's fields.
 */
package com.quaveno.ui.customattributes.list;

public interface CustomAttributeListActivity_GeneratedInjector {
  void injectCustomAttributeListActivity(CustomAttributeListActivity customAttributeListActivity);
}
