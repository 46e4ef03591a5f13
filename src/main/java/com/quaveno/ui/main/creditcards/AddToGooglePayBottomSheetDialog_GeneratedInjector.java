/*
 * Declares the method Hilt calls to inject fields into an AddToGooglePayBottomSheetDialog.
 */
package com.quaveno.ui.main.creditcards;

public interface AddToGooglePayBottomSheetDialog_GeneratedInjector {
  void injectAddToGooglePayBottomSheetDialog(
      AddToGooglePayBottomSheetDialog addToGooglePayBottomSheetDialog);
}
