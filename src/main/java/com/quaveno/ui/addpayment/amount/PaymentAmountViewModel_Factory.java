/*
 * Builds PaymentAmountViewModel instances for Dagger from seven providers: saved state, an OCR
 * extraction checker, a default-currency source, a row item data generator, the user manager, an
 * expense validator and tracking. The constructor only stores the providers. On every request, get
 * resolves all seven and passes them in a fixed order to newInstance, which calls the view model
 * constructor.
 */
package com.quaveno.ui.addpayment.amount;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.CurrencyDefaultValueProvider;
import com.quaveno.data.OcrExtractionChecker;
import com.quaveno.data.UserManager;
import com.quaveno.tracking.Tracking;
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator;
import com.quaveno.utils.ExpenseValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentAmountViewModel_Factory implements Factory<PaymentAmountViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved before get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<OcrExtractionChecker> ocrExtractionCheckerProvider;

  private final Provider<CurrencyDefaultValueProvider> currencyDefaultValueProvider;

  private final Provider<RowItemDataGenerator> rowItemDataGeneratorProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<ExpenseValidator> expenseValidatorProvider;

  private final Provider<Tracking> trackingProvider;

  /**
   * Only stores the seven providers and does not call any of them.
   */
  public PaymentAmountViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OcrExtractionChecker> ocrExtractionCheckerProvider,
      Provider<CurrencyDefaultValueProvider> currencyDefaultValueProvider,
      Provider<RowItemDataGenerator> rowItemDataGeneratorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ExpenseValidator> expenseValidatorProvider, Provider<Tracking> trackingProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ocrExtractionCheckerProvider = ocrExtractionCheckerProvider;
    this.currencyDefaultValueProvider = currencyDefaultValueProvider;
    this.rowItemDataGeneratorProvider = rowItemDataGeneratorProvider;
    this.userManagerProvider = userManagerProvider;
    this.expenseValidatorProvider = expenseValidatorProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public PaymentAmountViewModel get() {
    // Calls every provider once per request, in constructor parameter order. Whatever each
    // provider returns goes straight into the new view model, whether it is a shared instance or a
    // new one. Adding a dependency means extending the fields, both constructors, create and
    // newInstance in the same order.
    return newInstance(savedStateHandleProvider.get(), ocrExtractionCheckerProvider.get(), currencyDefaultValueProvider.get(), rowItemDataGeneratorProvider.get(), userManagerProvider.get(), expenseValidatorProvider.get(), trackingProvider.get());
  }

  /**
   * Static entry point that takes the same seven providers and only calls the constructor.
   */
  public static PaymentAmountViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OcrExtractionChecker> ocrExtractionCheckerProvider,
      Provider<CurrencyDefaultValueProvider> currencyDefaultValueProvider,
      Provider<RowItemDataGenerator> rowItemDataGeneratorProvider,
      Provider<UserManager> userManagerProvider,
      Provider<ExpenseValidator> expenseValidatorProvider, Provider<Tracking> trackingProvider) {
    return new PaymentAmountViewModel_Factory(savedStateHandleProvider, ocrExtractionCheckerProvider, currencyDefaultValueProvider, rowItemDataGeneratorProvider, userManagerProvider, expenseValidatorProvider, trackingProvider);
  }

  /**
   * Takes values that are already resolved, so it skips the providers and can build a view model
   * without any Dagger graph.
   */
  public static PaymentAmountViewModel newInstance(SavedStateHandle savedStateHandle,
      OcrExtractionChecker ocrExtractionChecker,
      CurrencyDefaultValueProvider currencyDefaultValueProvider,
      RowItemDataGenerator rowItemDataGenerator, UserManager userManager,
      ExpenseValidator expenseValidator, Tracking tracking) {
    return new PaymentAmountViewModel(savedStateHandle, ocrExtractionChecker, currencyDefaultValueProvider, rowItemDataGenerator, userManager, expenseValidator, tracking);
  }
}
