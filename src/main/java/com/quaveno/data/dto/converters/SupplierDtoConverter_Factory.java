/*
 * Produces SupplierDtoConverter instances for Dagger. The converter takes no arguments, so one
 * shared factory from create builds a new converter on every get.
 */
package com.quaveno.data.dto.converters;

import dagger.internal.Factory;

public final class SupplierDtoConverter_Factory implements Factory<SupplierDtoConverter> {
  @Override
  public SupplierDtoConverter get() {
    return newInstance();
  }

  public static SupplierDtoConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SupplierDtoConverter newInstance() {
    return new SupplierDtoConverter();
  }

  /**
   * This holder creates the shared factory when create first touches it.
   */
  private static final class InstanceHolder {
    private static final SupplierDtoConverter_Factory INSTANCE = new SupplierDtoConverter_Factory();
  }
}
