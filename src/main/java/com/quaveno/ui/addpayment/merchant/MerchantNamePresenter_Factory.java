/*
 * Builds a MerchantNamePresenter from four providers: mode, expense, OCR extraction checker and
 * view. get pulls one value from each provider in that constructor order and passes them to
 * newInstance, which calls the constructor. create is a static alias for the constructor. Each get
 * call yields a new presenter object.
 */
package com.quaveno.ui.addpayment.merchant;

import com.quaveno.data.OcrExtractionChecker;
import com.quaveno.data.models.Mode;
import com.quaveno.data.models.originatorsummary.Expense;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MerchantNamePresenter_Factory implements Factory<MerchantNamePresenter> {
  private final Provider<Mode> modeProvider;

  private final Provider<Expense> expenseProvider;

  private final Provider<OcrExtractionChecker> ocrExtractionCheckerProvider;

  private final Provider<MerchantNameContract.View> viewProvider;

  public MerchantNamePresenter_Factory(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider,
      Provider<OcrExtractionChecker> ocrExtractionCheckerProvider,
      Provider<MerchantNameContract.View> viewProvider) {
    this.modeProvider = modeProvider;
    this.expenseProvider = expenseProvider;
    this.ocrExtractionCheckerProvider = ocrExtractionCheckerProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public MerchantNamePresenter get() {
    // Providers are resolved in argument order, so a provider that throws stops construction
    // before later ones are queried.
    return newInstance(modeProvider.get(), expenseProvider.get(), ocrExtractionCheckerProvider.get(), viewProvider.get());
  }

  public static MerchantNamePresenter_Factory create(Provider<Mode> modeProvider,
      Provider<Expense> expenseProvider,
      Provider<OcrExtractionChecker> ocrExtractionCheckerProvider,
      Provider<MerchantNameContract.View> viewProvider) {
    return new MerchantNamePresenter_Factory(modeProvider, expenseProvider, ocrExtractionCheckerProvider, viewProvider);
  }

  // Usable without providers, to supply the four dependencies by hand.
  public static MerchantNamePresenter newInstance(Mode mode, Expense expense,
      OcrExtractionChecker ocrExtractionChecker, MerchantNameContract.View view) {
    return new MerchantNamePresenter(mode, expense, ocrExtractionChecker, view);
  }
}
