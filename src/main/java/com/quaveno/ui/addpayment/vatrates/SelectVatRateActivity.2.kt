package com.quaveno.ui.addpayment.vatrates

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.data.models.login.VatRate
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SelectionListItem
import com.quaveno.ui.theme.AppTheme

@Composable
fun SelectVatRateScreen(
    vatRates: List<VatRate>,
    selectedVatRate: VatRate,
    onVatRateSelected: (VatRate) -> Unit,
    navigationAction: () -> Unit,
) {
    AppScaffold(
        title = stringResource(R.string.vat_rate),
        navigationActionIconRes = R.drawable.ic_x,
        navigationAction = navigationAction,
    ) {
        LazyColumn(contentPadding = PaddingValues(top = AppTheme.dimensions.xLarge)) {
            // A row is marked selected when its VatRate equals selectedVatRate. A click only
            // reports the tapped rate, so the highlight moves once the caller passes a new
            // selectedVatRate.
            items(vatRates) { vatRate ->
                SelectionListItem(
                    text = vatRate.name,
                    onClick = { onVatRateSelected(vatRate) },
                    isSelected = vatRate == selectedVatRate,
                )
            }
        }
    }
}

@Preview
@Composable
private fun SelectVatRateScreenPreview() {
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
