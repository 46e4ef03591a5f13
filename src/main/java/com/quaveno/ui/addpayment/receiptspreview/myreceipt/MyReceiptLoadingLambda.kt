/*
 * Defines the composable content shown while Coil's subcompose image is loading: a circular
 * progress indicator padded by the theme's large dimension. The Loading state argument is not
 * read.
 */
package com.quaveno.ui.addpayment.receiptspreview.myreceipt

import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.quaveno.ui.theme.AppTheme

internal val myReceiptLoadingLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit = {
    CircularProgressIndicator(modifier = Modifier.padding(AppTheme.dimensions.large))
}
