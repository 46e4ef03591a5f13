/*
 * Supplies the wallet screen with its voucher list and one-shot navigation events. The vouchers
 * stream comes from the repository, is subscribed on the IO scheduler and is delivered on the main
 * thread. Clicks become Event values on a channel that the activity receives once each.
 */
package com.quaveno.ui.benefits.voucher.wallet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.BenefitRepository
import com.quaveno.data.models.benefits.VoucherBenefit
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class VoucherWalletViewModel @Inject constructor(benefitRepository: BenefitRepository) :
    ViewModel() {

    /**
     * A default Channel has no buffer, so send suspends until the activity collects, and each
     * event reaches only one collector, once.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    val vouchers: Flowable<List<VoucherBenefit>> = benefitRepository
        .getSubmittedVouchers()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    fun openVoucherDetails(voucherBenefit: VoucherBenefit) {

        // Launching in viewModelScope cancels a still-suspended send when the view model is
        // cleared.
        viewModelScope.launch {
            _events.send(Event.ShowVoucherDetails(voucherBenefit))
        }
    }

    /**
     * Being sealed keeps the activity's when over events exhaustive.
     */
    sealed class Event {
        data class ShowVoucherDetails(val voucherBenefit: VoucherBenefit) : Event()
    }
}
