/*
 * Makes ScannerNativeLib objects with no dependencies. One shared factory is handed out, but each
 * get builds a new library object.
 */
package com.quaveno.ui.scanner;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScannerNativeLib_Factory implements Factory<ScannerNativeLib> {
  @Override
  public ScannerNativeLib get() {
    return newInstance();
  }

  public static ScannerNativeLib_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScannerNativeLib newInstance() {
    return new ScannerNativeLib();
  }

  // The holder class is initialised on the first create call, which builds the shared factory
  // lazily and exactly once, even across threads.
  private static final class InstanceHolder {
    private static final ScannerNativeLib_Factory INSTANCE = new ScannerNativeLib_Factory();
  }
}
