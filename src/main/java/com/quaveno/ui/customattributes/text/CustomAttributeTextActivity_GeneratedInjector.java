/*
 * Declares the single injection entry point for CustomAttributeTextActivity instances.
 */
package com.quaveno.ui.customattributes.text;

public interface CustomAttributeTextActivity_GeneratedInjector {
  void injectCustomAttributeTextActivity(CustomAttributeTextActivity customAttributeTextActivity);
}
