/*
 * Builds RevertSubmitResponseDtoConverter objects for Dagger. Each one's ExpenseDtoConverter
 * dependency comes from a stored provider, which is resolved each time get is called.
 */
package com.quaveno.data.dto.converters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RevertSubmitResponseDtoConverter_Factory implements Factory<RevertSubmitResponseDtoConverter> {
  private final Provider<ExpenseDtoConverter> expenseDtoConverterProvider;

  public RevertSubmitResponseDtoConverter_Factory(
      Provider<ExpenseDtoConverter> expenseDtoConverterProvider) {
    this.expenseDtoConverterProvider = expenseDtoConverterProvider;
  }

  @Override
  public RevertSubmitResponseDtoConverter get() {
    // A new converter is built on every call. Whether the ExpenseDtoConverter inside it is shared
    // depends on how that provider is scoped.
    return newInstance(expenseDtoConverterProvider.get());
  }

  /**
   * Returns a new factory on each call, because every factory keeps the provider it was given.
   */
  public static RevertSubmitResponseDtoConverter_Factory create(
      Provider<ExpenseDtoConverter> expenseDtoConverterProvider) {
    return new RevertSubmitResponseDtoConverter_Factory(expenseDtoConverterProvider);
  }

  public static RevertSubmitResponseDtoConverter newInstance(
      ExpenseDtoConverter expenseDtoConverter) {
    return new RevertSubmitResponseDtoConverter(expenseDtoConverter);
  }
}
