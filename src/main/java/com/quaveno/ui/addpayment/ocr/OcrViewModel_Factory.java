/*
 * Creates an OcrViewModel from a SavedStateHandle, a ReceiptsDataSource and an
 * ExpenseReceiptAttacher, each held as a provider. get resolves the three providers in that order
 * and hands the values to newInstance, which runs the constructor, so every get call returns a new
 * view model. create mirrors the constructor as a static method.
 */
package com.quaveno.ui.addpayment.ocr;

import androidx.lifecycle.SavedStateHandle;

import com.quaveno.data.ExpenseReceiptAttacher;
import com.quaveno.data.ReceiptsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OcrViewModel_Factory implements Factory<OcrViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReceiptsDataSource> receiptsDataSourceProvider;

  private final Provider<ExpenseReceiptAttacher> expenseReceiptAttacherProvider;

  public OcrViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<ExpenseReceiptAttacher> expenseReceiptAttacherProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.receiptsDataSourceProvider = receiptsDataSourceProvider;
    this.expenseReceiptAttacherProvider = expenseReceiptAttacherProvider;
  }

  @Override
  public OcrViewModel get() {
    // A new OcrViewModel is built per call; keeping a single instance is left to whoever calls
    // get.
    return newInstance(savedStateHandleProvider.get(), receiptsDataSourceProvider.get(), expenseReceiptAttacherProvider.get());
  }

  public static OcrViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReceiptsDataSource> receiptsDataSourceProvider,
      Provider<ExpenseReceiptAttacher> expenseReceiptAttacherProvider) {
    return new OcrViewModel_Factory(savedStateHandleProvider, receiptsDataSourceProvider, expenseReceiptAttacherProvider);
  }

  // Lets the constructor be called with values already in hand, bypassing the providers.
  public static OcrViewModel newInstance(SavedStateHandle savedStateHandle,
      ReceiptsDataSource receiptsDataSource, ExpenseReceiptAttacher expenseReceiptAttacher) {
    return new OcrViewModel(savedStateHandle, receiptsDataSource, expenseReceiptAttacher);
  }
}
