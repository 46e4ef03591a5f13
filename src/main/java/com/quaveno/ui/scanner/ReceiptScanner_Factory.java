/*
 * Supplies ReceiptScanner objects for Dagger. The scanner needs no dependencies, so one shared
 * factory object serves every caller, and get() still creates a new scanner each time.
 */
package com.quaveno.ui.scanner;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReceiptScanner_Factory implements Factory<ReceiptScanner> {
  @Override
  public ReceiptScanner get() {
    return newInstance();
  }

  public static ReceiptScanner_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptScanner newInstance() {
    return new ReceiptScanner();
  }

  // This holder creates the shared factory only when create() first reads INSTANCE. JVM class
  // initialization guarantees that it is built once.
  private static final class InstanceHolder {
    private static final ReceiptScanner_Factory INSTANCE = new ReceiptScanner_Factory();
  }
}
