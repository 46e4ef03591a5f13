/*
 * Hands Dagger VatRateDtoConverter instances. create returns one lazily built shared factory, and
 * get or newInstance constructs a new converter on each call.
 */
package com.quaveno.data.dto.converters;

import dagger.internal.Factory;

public final class VatRateDtoConverter_Factory implements Factory<VatRateDtoConverter> {
  @Override
  public VatRateDtoConverter get() {
    return newInstance();
  }

  public static VatRateDtoConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VatRateDtoConverter newInstance() {
    return new VatRateDtoConverter();
  }

  private static final class InstanceHolder {
    private static final VatRateDtoConverter_Factory INSTANCE = new VatRateDtoConverter_Factory();
  }
}
