/*
 * Declares the entry point through which an injection component fills a
 * CustomAttributeMultiSelectActivity's fields.
 */
package com.quaveno.ui.customattributes.multiselect;

public interface CustomAttributeMultiSelectActivity_GeneratedInjector {
  void injectCustomAttributeMultiSelectActivity(
      CustomAttributeMultiSelectActivity customAttributeMultiSelectActivity);
}
