/*
 * Holds two composable lambdas as single shared objects. One draws each snackbar message as an
 * ErrorCard, padded by the theme's large dimension at the start and end and its medium dimension
 * at the bottom. The other builds a BenefitResubmissionScreen with two remote receipts that have
 * empty lists, empty callbacks, false and null, so the screen can be shown without live data.
 */
package com.quaveno.ui.benefits.resubmission

import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.components.ErrorCard
import com.quaveno.ui.theme.AppTheme

@Suppress("ktlint:standard:class-naming")
object `ComposableSingletons$BenefitResubmissionActivityKt` {
    // Snackbar content: shows the message as an error card.
    internal val lambda_1: @Composable (SnackbarData) -> Unit =
        { snackbarData ->
            ErrorCard(
                snackbarData.message,
                Modifier.padding(
                    start = AppTheme.dimensions.large,
                    end = AppTheme.dimensions.large,
                    bottom = AppTheme.dimensions.medium
                )
            )
        }

    // Preview content with two remote receipts.
    internal val lambda_2: @Composable () -> Unit =
        {
            BenefitResubmissionScreen(
                {},
                listOf(
                    MyReceipt(MyReceipt.ReceiptSource.Remote, emptyList()),
                    MyReceipt(MyReceipt.ReceiptSource.Remote, emptyList())
                ),
                { },
                {},
                false,
                null,
                {}
            )
        }
}
