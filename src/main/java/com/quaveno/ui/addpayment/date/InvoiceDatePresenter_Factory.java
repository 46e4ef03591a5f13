/*
 * Builds InvoiceDatePresenter objects from six dependencies: the Mode, the Expense, a
 * DatesController, a DefaultDatesDataSource, an OcrExtractionChecker and the screen's view. get()
 * asks each provider for a value and passes the results to newInstance, which calls the presenter
 * constructor with the arguments in the same order. create only wraps the providers. newInstance
 * lets a caller that already holds the six values build a presenter without providers.
 */
package com.quaveno.ui.addpayment.date;

import com.quaveno.data.DatesController;
import com.quaveno.data.DefaultDatesDataSource;
import com.quaveno.data.OcrExtractionChecker;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvoiceDatePresenter_Factory implements Factory<InvoiceDatePresenter> {
  private final Provider<Mode> modeProvider;

  private final Provider<Expense> expenseProvider;

  private final Provider<DatesController> datesControllerProvider;

  private final Provider<DefaultDatesDataSource> defaultDatesDataSourceProvider;

  private final Provider<OcrExtractionChecker> ocrExtractionCheckerProvider;

  private final Provider<InvoiceDateContract.View> viewProvider;

  public InvoiceDatePresenter_Factory(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider, Provider<DatesController> datesControllerProvider,
      Provider<DefaultDatesDataSource> defaultDatesDataSourceProvider,
      Provider<OcrExtractionChecker> ocrExtractionCheckerProvider,
      Provider<InvoiceDateContract.View> viewProvider) {
    this.modeProvider = modeProvider;
    this.expenseProvider = expenseProvider;
    this.datesControllerProvider = datesControllerProvider;
    this.defaultDatesDataSourceProvider = defaultDatesDataSourceProvider;
    this.ocrExtractionCheckerProvider = ocrExtractionCheckerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public InvoiceDatePresenter get() {
    // Providers are queried left to right, from modeProvider to viewProvider. Each call builds a
    // new presenter, because nothing here caches the result.
    return newInstance(modeProvider.get(), expenseProvider.get(), datesControllerProvider.get(), defaultDatesDataSourceProvider.get(), ocrExtractionCheckerProvider.get(), viewProvider.get());
  }

  /**
   * Only stores the providers. No dependency is resolved until get() is called.
   */
  public static InvoiceDatePresenter_Factory create(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider, Provider<DatesController> datesControllerProvider,
      Provider<DefaultDatesDataSource> defaultDatesDataSourceProvider,
      Provider<OcrExtractionChecker> ocrExtractionCheckerProvider,
      Provider<InvoiceDateContract.View> viewProvider) {
    return new InvoiceDatePresenter_Factory(modeProvider, expenseProvider, datesControllerProvider, defaultDatesDataSourceProvider, ocrExtractionCheckerProvider, viewProvider);
  }

  public static InvoiceDatePresenter newInstance(Mode mode, Expense expense,
      DatesController datesController, DefaultDatesDataSource defaultDatesDataSource,
      OcrExtractionChecker ocrExtractionChecker, InvoiceDateContract.View view) {
    // The arguments must stay in the constructor's parameter order. Each of the six has a distinct
    // type, so a mismatch fails to compile rather than silently swapping values.
    return new InvoiceDatePresenter(mode, expense, datesController, defaultDatesDataSource, ocrExtractionChecker, view);
  }
}
