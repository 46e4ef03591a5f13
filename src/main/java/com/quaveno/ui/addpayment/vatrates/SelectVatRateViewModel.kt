/*
 * Exposes the VAT rates for selection and the chosen rate as Compose state, seeded from saved
 * navigation state.
 */
package com.quaveno.ui.addpayment.vatrates

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.quaveno.data.UserManager
import com.quaveno.data.models.login.VatRate
import javax.inject.Inject

class SelectVatRateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    userManager: UserManager,
) : ViewModel() {
    /**
     * Reversed, so last() below picks the first rate UserManager returns.
     */
    val vatRates: List<VatRate> = userManager.getVatRates().reversed()

    /**
     * Without a saved rate, the selection defaults to that rate; an empty list makes last() throw.
     */
    private val _selectedVatRate: MutableState<VatRate> = mutableStateOf(
        savedStateHandle.get<VatRate>("extra_selected_vat_rate") ?: vatRates.last()
    )
    val selectedVatRate: State<VatRate> = _selectedVatRate

}
