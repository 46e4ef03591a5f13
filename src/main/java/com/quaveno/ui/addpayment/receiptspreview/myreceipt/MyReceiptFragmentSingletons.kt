/*
 * Exposes myReceiptLoadingLambda as one shared value, lambda1, for Coil's subcompose image loading
 * slot.
 */
package com.quaveno.ui.addpayment.receiptspreview.myreceipt

import androidx.compose.runtime.Composable
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope

internal object MyReceiptFragmentSingletons {
  internal val lambda1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
      myReceiptLoadingLambda
}
