/*
 * Declares the single entry point a component implements to fill a MyReceiptFragment's injected
 * members.
 */
package com.quaveno.ui.addpayment.receiptspreview.myreceipt;

public interface MyReceiptFragment_GeneratedInjector {
  void injectMyReceiptFragment(MyReceiptFragment myReceiptFragment);
}
