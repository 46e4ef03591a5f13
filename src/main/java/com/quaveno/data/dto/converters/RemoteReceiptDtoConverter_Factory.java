/*
 * Supplies RemoteReceiptDtoConverter instances through Dagger's Factory interface. The converter
 * takes no arguments, so get builds a new one on every call, while create returns one shared
 * factory.
 */
package com.quaveno.data.dto.converters;

import dagger.internal.Factory;

public final class RemoteReceiptDtoConverter_Factory implements Factory<RemoteReceiptDtoConverter> {
  @Override
  public RemoteReceiptDtoConverter get() {
    return newInstance();
  }

  public static RemoteReceiptDtoConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteReceiptDtoConverter newInstance() {
    return new RemoteReceiptDtoConverter();
  }

  /**
   * This holder class builds the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final RemoteReceiptDtoConverter_Factory INSTANCE = new RemoteReceiptDtoConverter_Factory();
  }
}
