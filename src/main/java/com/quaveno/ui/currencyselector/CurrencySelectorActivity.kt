package com.quaveno.ui.currencyselector

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.data.models.currencies.MyCurrency
import com.quaveno.ui.components.SmallSelectionItem
import com.quaveno.ui.theme.AppTheme

@Composable
private fun CurrencyItem(currency: MyCurrency, onClick: () -> Unit) {
    val name = currency.name
    val currencyCode = currency.currencyCode

    val flagsPath = stringResource(id = R.string.country_flags_file_path)
    // The flag file name is the lowercased country code plus ".png" appended to the resource
    // prefix, so "RS" becomes prefix + "rs.png".
    val flagPath = flagsPath + currency.countryCode.lowercase() + ".png"

    SmallSelectionItem(
        name,
        currencyCode,
        flagPath,
        currency.isSelected,
        onClick
    )
}

@Preview(backgroundColor = 0xFF101010)
@Composable
private fun CurrencyItemPreview() {
    AppTheme {
        val first = MyCurrency("US", "USD", "US Dollar", true)
        val second = MyCurrency("EU", "EUR", "Euro", true)
        val third = MyCurrency("RS", "RSD", "Serbian Dinar", false)
        // isSelected is mutable, so the third row is marked selected after construction, the way
        // the presenter marks rows.
        third.isSelected = true
        LazyColumn {
            items(listOf(first, second, third)) { item ->
                CurrencyItem(item) {
                }
            }
        }
    }
}
