/*
 * Produces the qualified converter list that the database factory consumes. The factory holds the
 * module instance and one provider per converter. get() resolves all nine providers in the order
 * of the module method's parameters and hands the instances to the static provideTypeConverters.
 * That method calls DatabaseDaoModule.provideTypeConverters and null-checks the list it returns.
 * The result is typed only as List<Object>, so matching each converter to its column type is left
 * to the database builder that receives it.
 */
package com.quaveno.di;

import com.quaveno.data.db.converters.AttendeeDataListConverter;
import com.quaveno.data.db.converters.BookingListConverter;
import com.quaveno.data.db.converters.CustomAttributeValueConverter;
import com.quaveno.data.db.converters.ImagesListConverter;
import com.quaveno.data.db.converters.MyReceiptsListConverter;
import com.quaveno.data.db.converters.PerDiemDayDataListConverter;
import com.quaveno.data.db.converters.PerDiemSegmentDataListConverter;
import com.quaveno.data.db.converters.ReceiptsDataListConverter;
import com.quaveno.data.db.converters.VatValueListConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DatabaseDaoModule_ProvideTypeConvertersFactory implements Factory<List<Object>> {
  // Needed because DatabaseDaoModule is a class, and provideTypeConverters is an instance method
  // called on this object.
  private final DatabaseDaoModule module;

  // Each converter has its own provider, fetched only when get() runs. The converters are
  // therefore created no earlier than the first request for the list, and that request comes from
  // building the database.
  private final Provider<AttendeeDataListConverter> attendeeDataListConverterProvider;

  private final Provider<MyReceiptsListConverter> myReceiptsListConverterProvider;

  private final Provider<ReceiptsDataListConverter> receiptsDataListConverterProvider;

  private final Provider<ImagesListConverter> imagesListConverterProvider;

  private final Provider<PerDiemDayDataListConverter> perDiemDayDataListConverterProvider;

  private final Provider<PerDiemSegmentDataListConverter> perDiemSegmentDataListConverterProvider;

  private final Provider<CustomAttributeValueConverter> customAttributeValueConverterProvider;

  private final Provider<BookingListConverter> bookingListConverterProvider;

  private final Provider<VatValueListConverter> vatValueListConverterProvider;

  // Every argument has a distinct type, so passing providers in the wrong position fails to
  // compile instead of swapping converters at runtime.
  public DatabaseDaoModule_ProvideTypeConvertersFactory(DatabaseDaoModule module, Provider<AttendeeDataListConverter> attendeeDataListConverterProvider, Provider<MyReceiptsListConverter> myReceiptsListConverterProvider, Provider<ReceiptsDataListConverter> receiptsDataListConverterProvider, Provider<ImagesListConverter> imagesListConverterProvider, Provider<PerDiemDayDataListConverter> perDiemDayDataListConverterProvider, Provider<PerDiemSegmentDataListConverter> perDiemSegmentDataListConverterProvider, Provider<CustomAttributeValueConverter> customAttributeValueConverterProvider, Provider<BookingListConverter> bookingListConverterProvider, Provider<VatValueListConverter> vatValueListConverterProvider) {
    this.module = module;
    this.attendeeDataListConverterProvider = attendeeDataListConverterProvider;
    this.myReceiptsListConverterProvider = myReceiptsListConverterProvider;
    this.receiptsDataListConverterProvider = receiptsDataListConverterProvider;
    this.imagesListConverterProvider = imagesListConverterProvider;
    this.perDiemDayDataListConverterProvider = perDiemDayDataListConverterProvider;
    this.perDiemSegmentDataListConverterProvider = perDiemSegmentDataListConverterProvider;
    this.customAttributeValueConverterProvider = customAttributeValueConverterProvider;
    this.bookingListConverterProvider = bookingListConverterProvider;
    this.vatValueListConverterProvider = vatValueListConverterProvider;
  }

  @Override
  public List<Object> get() {
    // This makes nine provider calls, one per converter, in the order of the module method's
    // parameters. The factory does no caching, so repeated get() calls build a new list each time.
    return provideTypeConverters(module, attendeeDataListConverterProvider.get(), myReceiptsListConverterProvider.get(), receiptsDataListConverterProvider.get(), imagesListConverterProvider.get(), perDiemDayDataListConverterProvider.get(), perDiemSegmentDataListConverterProvider.get(), customAttributeValueConverterProvider.get(), bookingListConverterProvider.get(), vatValueListConverterProvider.get());
  }

  // create() and the constructor take the same ten arguments in the same order, with the module
  // first.
  public static DatabaseDaoModule_ProvideTypeConvertersFactory create(DatabaseDaoModule module, Provider<AttendeeDataListConverter> attendeeDataListConverterProvider, Provider<MyReceiptsListConverter> myReceiptsListConverterProvider, Provider<ReceiptsDataListConverter> receiptsDataListConverterProvider, Provider<ImagesListConverter> imagesListConverterProvider, Provider<PerDiemDayDataListConverter> perDiemDayDataListConverterProvider, Provider<PerDiemSegmentDataListConverter> perDiemSegmentDataListConverterProvider, Provider<CustomAttributeValueConverter> customAttributeValueConverterProvider, Provider<BookingListConverter> bookingListConverterProvider, Provider<VatValueListConverter> vatValueListConverterProvider) {
    return new DatabaseDaoModule_ProvideTypeConvertersFactory(module, attendeeDataListConverterProvider, myReceiptsListConverterProvider, receiptsDataListConverterProvider, imagesListConverterProvider, perDiemDayDataListConverterProvider, perDiemSegmentDataListConverterProvider, customAttributeValueConverterProvider, bookingListConverterProvider, vatValueListConverterProvider);
  }

  // This can be called without a factory instance by passing converters directly. Only the
  // returned list is null-checked, not its elements; the Kotlin non-null parameter types of the
  // module method already reject a null converter before the list is built.
  public static List<Object> provideTypeConverters(DatabaseDaoModule instance, AttendeeDataListConverter attendeeDataListConverter, MyReceiptsListConverter myReceiptsListConverter, ReceiptsDataListConverter receiptsDataListConverter, ImagesListConverter imagesListConverter, PerDiemDayDataListConverter perDiemDayDataListConverter, PerDiemSegmentDataListConverter perDiemSegmentDataListConverter, CustomAttributeValueConverter customAttributeValueConverter, BookingListConverter bookingListConverter, VatValueListConverter vatValueListConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideTypeConverters(attendeeDataListConverter, myReceiptsListConverter, receiptsDataListConverter, imagesListConverter, perDiemDayDataListConverter, perDiemSegmentDataListConverter, customAttributeValueConverter, bookingListConverter, vatValueListConverter));
  }
}
