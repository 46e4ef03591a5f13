package com.quaveno.ui.creditcards.phonenumber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneNumberCountrySelectionActivity : Hilt_PhoneNumberCountrySelectionActivity() {

    private val viewModel: PhoneNumberCountrySelectionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            PhoneNumberCountrySelectionScreen(
                countries = viewModel.countries,
                selectedCountry = viewModel.selectedCountry,
                onCountrySelected = this::finishActivityWithResult,
                searchText = viewModel.searchText.collectAsState().value,
                onSearchTextChanged = viewModel::updateSearchText,
                onBackArrowClick = { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }

    /**
     * Leaving by back navigation finishes with RESULT_CANCELED and no data.
     */
    private fun finishActivityWithResult(countryCode: String) {
        val resultIntent = Intent()
        resultIntent.putExtra(COUNTRY_CODE_EXTRA, countryCode)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    companion object {

        /**
         * This key carries the preselected code in and the chosen code back out. The ViewModel
         * reads it from its SavedStateHandle, which is seeded from the intent extras.
         */
        const val COUNTRY_CODE_EXTRA = "country_code_extra"

        fun newIntent(
            context: Context,
            selectedCountryCode: String
        ): Intent {
            // Start this screen only through this intent, because the ViewModel throws when the
            // extra is absent.
            val intent = Intent(context, PhoneNumberCountrySelectionActivity::class.java)
            intent.putExtra(COUNTRY_CODE_EXTRA, selectedCountryCode)
            return intent
        }
    }
}
