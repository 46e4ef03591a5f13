/*
 * Builds the country list for the phone number picker and filters it as the user types. Each
 * region code from the phone number helper is mapped once to a Country with a localized name and
 * calling code. That full list is kept, and a filtered copy is exposed as Compose state. The
 * preselected country comes from the saved-state key that the activity's intent sets, and each
 * change to the search text reruns the filter on the full list.
 */
package com.quaveno.ui.creditcards.phonenumber

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.utils.LanguageUtils
import com.quaveno.utils.PhoneNumberHelper
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PhoneNumberCountrySelectionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val phoneNumberHelper: PhoneNumberHelper
) : ViewModel() {

    data class Country(val isoCode: String, val name: String, val callingCode: String)

    /**
     * Computed once and never changed; the filter always starts from it, so clearing the query
     * brings back every country.
     */
    private val availableCountries: List<Country> = getAvailableCountries()

    /**
     * Must be declared after availableCountries, since property initializers run in order and that
     * list would otherwise still be null here.
     */
    var countries by mutableStateOf(availableCountries)
        private set

    private val selectedCountryCode: String = savedStateHandle
        .get<String>(PhoneNumberCountrySelectionActivity.COUNTRY_CODE_EXTRA)
        // The code is always passed as an intent extra, so it should never be missing
        ?: throw IllegalStateException("Required value was null.")

    var selectedCountry: Country by mutableStateOf(mapCountryCodeToCountry(selectedCountryCode))

    private val _searchText = MutableStateFlow("")
    val searchText: StateFlow<String> = _searchText
        .asStateFlow()

    init {
        viewModelScope.launch {
            // A StateFlow emits its current value first, so the empty initial query runs once and
            // keeps the full list, as every string contains the empty string. Names match ignoring
            // case; calling codes match as plain substrings.
            _searchText.collectLatest { query ->
                countries = availableCountries.filter { country ->
                    country.name.contains(query, ignoreCase = true)
                            || country.callingCode.contains(query)
                }
            }
        }
    }

    fun updateSearchText(text: String) {
        _searchText.value = text
    }

    private fun getAvailableCountries(): List<Country> {
        return phoneNumberHelper
            .getAllCountryRegionCodes()
            .map(this::mapCountryCodeToCountry)
    }

    /**
     * A missing calling code becomes an empty string, so that country can then match the search
     * only by name.
     */
    private fun mapCountryCodeToCountry(countryCode: String): Country {
        val defaultLanguage = LanguageUtils.getDefaultLanguage()

        val countryName = Locale(defaultLanguage, countryCode).displayCountry

        val countryCallingCode = phoneNumberHelper.getCountryCallingCode(countryCode).orEmpty()

        return Country(countryCode, countryName, countryCallingCode)
    }
}
