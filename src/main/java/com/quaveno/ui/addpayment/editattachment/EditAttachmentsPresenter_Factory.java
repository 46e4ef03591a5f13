/*
 * Creates EditAttachmentsPresenter objects from the Expense, the receipt list and the screen's
 * view. get() pulls each value from its provider and passes them to newInstance, which calls the
 * constructor in the same order.
 */
package com.quaveno.ui.addpayment.editattachment;

import com.quaveno.data.models.originatorsummary.Expense;
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class EditAttachmentsPresenter_Factory implements Factory<EditAttachmentsPresenter> {
  private final Provider<Expense> expenseProvider;

  private final Provider<List<MyReceipt>> receiptsProvider;

  private final Provider<EditAttachmentContract.View> viewProvider;

  public EditAttachmentsPresenter_Factory(Provider<Expense> expenseProvider,
      Provider<List<MyReceipt>> receiptsProvider, Provider<EditAttachmentContract.View> viewProvider) {
    this.expenseProvider = expenseProvider;
    this.receiptsProvider = receiptsProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public EditAttachmentsPresenter get() {
    // Providers are read in the order expense, receipts, view. A new presenter is built every
    // time.
    return newInstance(expenseProvider.get(), receiptsProvider.get(), viewProvider.get());
  }

  public static EditAttachmentsPresenter_Factory create(Provider<Expense> expenseProvider,
      Provider<List<MyReceipt>> receiptsProvider,
      Provider<EditAttachmentContract.View> viewProvider) {
    // Stores the providers without resolving any of them.
    return new EditAttachmentsPresenter_Factory(expenseProvider, receiptsProvider, viewProvider);
  }

  public static EditAttachmentsPresenter newInstance(Expense expense, List<MyReceipt> receipts,
      EditAttachmentContract.View view) {
    // The receipts list may be null here, since its factory does not check it.
    return new EditAttachmentsPresenter(expense, receipts, view);
  }
}
