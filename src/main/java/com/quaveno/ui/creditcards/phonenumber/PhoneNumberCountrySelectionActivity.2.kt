package com.quaveno.ui.creditcards.phonenumber

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SearchAppBar
import com.quaveno.ui.components.SearchAppBarState
import com.quaveno.ui.components.SmallSelectionItem
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel.Country
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.Saphire15

@Composable
private fun PhoneNumberCountrySelectionScreen(
    countries: List<Country>,
    selectedCountry: Country,
    onCountrySelected: (String) -> Unit,
    searchText: String,
    onSearchTextChange: (String) -> Unit,
    onCloseClicked: () -> Unit
) {
    AppScaffold(
        topBar = {
            SearchAppBar(
                visibilityState = SearchAppBarState.OPENED,
                text = searchText,
                hint = stringResource(R.string.credit_card_phone_number_search_countries),
                onTextChange = onSearchTextChange,
                onCloseClicked = onCloseClicked,
                onSearchClicked = {},
                autoFocus = false
            )
        }
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Divider(color = Saphire15)

            // The list opens scrolled to the selected country. The index is only used when the
            // scroll state is first remembered, so a later change to selectedCountry does not
            // scroll the list.
            LazyColumn(
                state = rememberLazyListState(countries.indexOf(selectedCountry)),
                contentPadding = PaddingValues(vertical = AppTheme.dimensions.large)
            ) {
                items(countries) { item ->
                    val flagIconFullPath =
                        buildString {
                            // The flag path is built from this prefix, the lowercased ISO code and
                            // ".png". For example, the code "DE" gives the prefix followed by
                            // "de.png".
                            append(stringResource(R.string.country_flags_file_path))
                            append(item.isoCode.lowercase())
                            append(".png")
                        }

                    SmallSelectionItem(
                        label = item.name,
                        subLabel = item.callingCode,
                        iconPath = flagIconFullPath,
                        isSelected = item == selectedCountry,
                        onClick = { onCountrySelected(item.isoCode) }
                    )
                }
            }
        }
    }
}

@ThemesPreview
@Composable
private fun PhoneNumberCountrySelectionScreenPreview() {
    AppTheme {
        PhoneNumberCountrySelectionScreen(
            emptyList(),
            Country("", "", ""),
            {},
            "",
            {},
            {}
        )
    }
}
