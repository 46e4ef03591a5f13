/*
 * Holds the card list and the current selection for the Google Pay bottom sheet, and saves the
 * flag that stops the sheet from being shown again.
 */
package com.quaveno.ui.main.creditcards

import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quaveno.di.InfoPopUpsSharedPref
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AddToGooglePayBottomSheetViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    @InfoPopUpsSharedPref
    private val infoPopUpsSharedPref: SharedPreferences,
) : ViewModel() {

    /**
     * checkNotNull makes creation fail if the argument is missing.
     */
    val cards: List<CreditCardWrapper> =
        checkNotNull(savedStateHandle.get<List<CreditCardWrapper>>(AddToGooglePayBottomSheetDialog.ARG_CARDS))

    /**
     * first() throws on an empty list. Compose state makes the sheet redraw when the selection
     * changes.
     */
    var selectedCard by mutableStateOf(cards.first())
        private set

    fun selectCard(card: CreditCardWrapper) {
        selectedCard = card
    }

    fun setDontShowAgainFlag() {
        with(infoPopUpsSharedPref.edit()) {
            putBoolean("add_cards_to_google_pay", true)
            // apply writes to disk in the background and does not block the main thread on
            // dismissal.
            apply()
        }
    }
}
