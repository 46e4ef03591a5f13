/*
 * Supplies BookingListConverter instances to Dagger, each built from a Gson and a
 * BookingDtoConverter taken from two providers.
 */
package com.quaveno.data.db.converters;

import com.quaveno.data.dto.converters.BookingDtoConverter;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingListConverter_Factory implements Factory<BookingListConverter> {
  private final Provider<Gson> gsonProvider;

  private final Provider<BookingDtoConverter> bookingDtoConverterProvider;

  public BookingListConverter_Factory(Provider<Gson> gsonProvider,
      Provider<BookingDtoConverter> bookingDtoConverterProvider) {
    this.gsonProvider = gsonProvider;
    this.bookingDtoConverterProvider = bookingDtoConverterProvider;
  }

  @Override
  public BookingListConverter get() {
    // Both providers are queried on every get(), Gson first, and a new BookingListConverter is
    // constructed each time. Whether the Gson or BookingDtoConverter is shared across calls
    // depends on how those providers are bound.
    return newInstance(gsonProvider.get(), bookingDtoConverterProvider.get());
  }

  public static BookingListConverter_Factory create(Provider<Gson> gsonProvider,
      Provider<BookingDtoConverter> bookingDtoConverterProvider) {
    return new BookingListConverter_Factory(gsonProvider, bookingDtoConverterProvider);
  }

  /**
   * Static path for callers that already hold both dependencies and want to bypass the providers.
   */
  public static BookingListConverter newInstance(Gson gson,
      BookingDtoConverter bookingDtoConverter) {
    return new BookingListConverter(gson, bookingDtoConverter);
  }
}
