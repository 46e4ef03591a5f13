/*
 * Holds a composable lambda that renders PhoneNumberCountrySelectionScreen with three fixed
 * countries, the first of them selected, and an empty search term. Every callback does nothing.
 * The first() call cannot throw, because the list literal is never empty.
 */
package com.quaveno.ui.creditcards.phonenumber

import androidx.compose.runtime.Composable
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel.Country

@Suppress("ktlint")
public object ComposableSingletonsPhoneNumberCountrySelectionActivity {
  internal val lambda1: @Composable () -> Unit = {
    val countries = listOf(
        Country("EG", "Egypt", "+20"),
        Country("GE", "Georgia", "+995"),
        Country("RS", "Serbia", "+381"),
    )
    PhoneNumberCountrySelectionScreen(
      countryList = countries,
      selectedCountry = countries.first(),
      onCountrySelected = {},
      searchTerm = "",
      onSearchTextChange = {},
      onNavigateBack = {},
  ) }
}
