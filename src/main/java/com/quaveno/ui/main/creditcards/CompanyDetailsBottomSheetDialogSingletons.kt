/*
 * Holds four composables: two render the unavailable-company title and description texts, and two
 * render the company details dialog, one with a sample address and VAT number and one with both
 * null. Every callback passed in does nothing, so no change or confirm reaches any state.
 */
package com.quaveno.ui.main.creditcards

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.data.models.login.LegalAddress
import com.quaveno.ui.components.AppText
import com.quaveno.ui.theme.AppTheme

object CompanyDetailsBottomSheetDialogSingletons {

    /**
     * Uses the bold m style, while lambda2 uses the regular m style for the longer text.
     */
    @JvmField
    var lambda1: @Composable () -> Unit = {
        AppText(
            text = stringResource(id = R.string.company_details_unavailable_title),
            style = AppTheme.typography.mBold,
            color = AppTheme.colors.textPrimary,
        )
    }

    @JvmField
    var lambda2: @Composable () -> Unit = {
        AppText(
            text = stringResource(id = R.string.company_details_unavailable_description),
            style = AppTheme.typography.m,
            color = AppTheme.colors.textPrimary,
        )
    }

    /**
     * LegalAddress takes seven positional strings, so their order must match its constructor.
     */
    @JvmField
    var lambda3: @Composable () -> Unit = {
        CompanyDetailsDialog(
            companyAddress = LegalAddress(
                "Sample Company",
                "Sample Street 1",
                "",
                "",
                "Sampletown",
                "00000",
                "DE"
            ),
            vatNumber = "12345678",
            onChange = { _, _ -> },
            onConfirm = {},
        )
    }

    /**
     * Shows the dialog with neither an address nor a VAT number.
     */
    @JvmField
    var lambda4: @Composable () -> Unit = {
        CompanyDetailsDialog(
            companyAddress = null,
            vatNumber = null,
            onChange = { _, _ -> },
            onConfirm = {},
        )
    }
}
