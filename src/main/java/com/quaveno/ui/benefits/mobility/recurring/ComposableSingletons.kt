/*
 * Holds two composable lambdas: one draws the bin icon, the other renders the recurring benefit
 * receipt review screen with a single empty remote receipt, both boolean arguments true and no-op
 * callbacks.
 */
package com.quaveno.ui.benefits.mobility.recurring

import androidx.compose.runtime.Composable
import com.quaveno.R
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.components.AppIcon

/**
 * Passes only the drawable, so every other AppIcon parameter keeps its default.
 */
internal val `lambda-1`: @Composable () -> Unit = {
    AppIcon(
        R.drawable.ic_bin
    )
}

// Preview content: screen with one empty remote receipt and no-op callbacks
internal val `lambda-2`: @Composable () -> Unit = {
    RecurringBenefitReceiptReviewScreen(
        {},
        {},
        listOf(
            MyReceipt(
                MyReceipt.ReceiptSource.Remote,
                emptyList()
            )
        ),
        {},
        MyReceipt(
            MyReceipt.ReceiptSource.Remote,
            emptyList()
        ),
        true,
        {},
        true,
        {},
        {})
}
