/*
 * Shows a searchable list of countries for a phone number and returns the one the user picks to
 * the caller. Callers start it with newIntent, which puts the current ISO code under
 * COUNTRY_CODE_EXTRA. The view model reads that same key from its saved state to know which row is
 * marked. The screen reads the filtered list, selected country and search text from the view
 * model, and sends each keystroke back through updateSearchText, which refilters the list. Tapping
 * a row finishes the activity with RESULT_OK and the chosen ISO code under the same extra key.
 */
package com.quaveno.ui.creditcards.phonenumber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import dagger.hilt.android.AndroidEntryPoint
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

@AndroidEntryPoint
class PhoneNumberCountrySelectionActivity : Hilt_PhoneNumberCountrySelectionActivity() {

    /**
     * Scoped to this activity, so the filtered list and search text survive configuration changes
     * instead of being rebuilt with the composition.
     */
    private val viewModel: PhoneNumberCountrySelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // searchText is collected as Compose state so each new query recomposes the screen;
        // countries and selectedCountry are Compose mutable state in the view model, so reading
        // them here also tracks their changes.
        setContent {
            PhoneNumberCountrySelectionScreen(
                countries = viewModel.countries,
                selectedCountry = viewModel.selectedCountry,
                onCountrySelected = this::finishActivityWithResult,
                searchText = viewModel.searchText.collectAsState().value,
                onSearchTextChange = viewModel::updateSearchText,
                onCloseClicked = { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }

    /**
     * Returns the ISO code, not the display name, under the same key used for input, so the caller
     * can read it with COUNTRY_CODE_EXTRA and pass it back as the next preselection.
     */
    private fun finishActivityWithResult(countryCode: String) {
        val resultIntent = Intent()
        resultIntent.putExtra(COUNTRY_CODE_EXTRA, countryCode)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {

        const val COUNTRY_CODE_EXTRA = "country_code_extra"

        /**
         * Builds the one extra the view model requires; starting the activity without it makes the
         * view model throw when it is created.
         */
        fun newIntent(
            context: Context,
            selectedCountryCode: String
        ): Intent {
            val intent = Intent(context, PhoneNumberCountrySelectionActivity::class.java)
            intent.putExtra(COUNTRY_CODE_EXTRA, selectedCountryCode)
            return intent
        }
    }
}

/**
 * Holds no state of its own: everything arrives as parameters and every user action goes out
 * through the callbacks. The search bar is shown already opened and does not request focus.
 */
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
                searchState = SearchAppBarState.OPENED,
                searchText = searchText,
                hint = stringResource(R.string.credit_card_phone_number_search_countries),
                onTextChange = onSearchTextChange,
                onCloseClicked = onCloseClicked,
                onSearchOpened = {},
                requestFocus = false
            )
        }
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Divider(color = Saphire15)

            // The initial scroll index is applied only when the state is first created, while
            // countries still holds the full list, so the list opens at the preselected country
            // and later filtering does not scroll it again.
            LazyColumn(
                state = rememberLazyListState(countries.indexOf(selectedCountry)),
                contentPadding = PaddingValues(vertical = AppTheme.dimensions.large)
            ) {
                // Each flag path is a string resource prefix plus the lowercased ISO code and
                // .png; for code DE it ends in de.png.
                items(countries) { item ->
                    val flagIconFullPath =
                        buildString {
                            append(stringResource(R.string.country_flags_file_path))
                            append(item.isoCode.lowercase())
                            append(".png")
                        }

                    // selected relies on data class equality: selectedCountry is built by the same
                    // mapping as the list entries, so the matching entry compares equal field by
                    // field.
                    SmallSelectionItem(
                        name = item.name,
                        description = item.callingCode,
                        startImageUri = flagIconFullPath,
                        selected = item == selectedCountry,
                        onClick = { onCountrySelected(item.isoCode) }
                    )
                }
            }
        }
    }
}
