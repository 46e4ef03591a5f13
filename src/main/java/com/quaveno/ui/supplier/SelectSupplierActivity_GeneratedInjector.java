package com.quaveno.ui.supplier;

/**
 * Hilt's component implements this to fill SelectSupplierActivity's injected fields.
 */
public interface SelectSupplierActivity_GeneratedInjector {
  void injectSelectSupplierActivity(SelectSupplierActivity selectSupplierActivity);
}
