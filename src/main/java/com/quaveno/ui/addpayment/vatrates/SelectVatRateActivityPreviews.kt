/*
 * Renders SelectVatRateScreen inside AppTheme for the Compose preview tool. It uses an empty rate
 * list, a default-constructed VatRate as the selection, and no-op callbacks for selection and
 * navigation.
 */
package com.quaveno.ui.addpayment.vatrates

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.data.models.login.VatRate
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.theme.AppTheme

@Preview
@Composable
private fun SelectVatRateScreenPreview() {
    // selectedVatRate gets a default VatRate, which no row can match because there are no rows.
    AppTheme {
        // The list is empty, so the preview shows only the scaffold with no rows.
        SelectVatRateScreen(
            vatRates = listOf(),
            selectedVatRate = VatRate(),
            onVatRateSelected = {},
            navigationAction = {},
        )
    }
}
