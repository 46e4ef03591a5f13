/*
 * Gives every submission a receipt list: Meal and Mobility return their own, all other kinds an
 * empty one.
 */
@file:JvmName("BenefitWrapperKt")

package com.quaveno.ui.main.benefits.monthly

import com.quaveno.ui.addpayment.receiptspreview.MyReceipt

val BenefitSubmission.receipts: List<MyReceipt>
    get() = when (this) {
        is BenefitSubmission.Meal -> receipts
        is BenefitSubmission.Mobility -> receipts
        else -> emptyList()
    }
