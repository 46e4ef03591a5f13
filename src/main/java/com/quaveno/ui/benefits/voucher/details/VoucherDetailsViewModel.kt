/*
 * Holds the state of a voucher details screen, read from the saved-state handle, and exposes its
 * fields as getters computed from the current benefit. Marking a voucher redeemed calls the
 * repository off the main thread and swaps in the returned benefit, which Compose observes. A
 * failure raises an error flag that the UI clears through onErrorMessageDismissed. Navigation
 * requests leave as one-shot events through a channel.
 */
package com.quaveno.ui.benefits.voucher.details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.BenefitRepository
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.data.models.benefits.VoucherProduct
import com.quaveno.data.models.benefits.VoucherStatus
import com.quaveno.data.models.benefits.VoucherType
import com.quaveno.utils.DateFormatUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import org.joda.money.Money

class VoucherDetailsViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	private val benefitRepository: BenefitRepository
) : ViewModel() {

	private val disposables = CompositeDisposable()

	/**
	 * A default Channel is a rendezvous channel, so send suspends until a collector takes the
	 * event, and receiveAsFlow hands each event to only one collector.
	 */
	private val _events = Channel<NavigationEvent>()
	val events: Flow<NavigationEvent> = _events.receiveAsFlow()

	/**
	 * checkNotNull throws IllegalStateException when the saved state lacks the benefit; backing it
	 * with Compose state makes readers of the getters recompose when it is replaced.
	 */
	private var voucherBenefit by mutableStateOf(checkNotNull(savedStateHandle.get<VoucherBenefit>("extra_benefit")))

	val voucherName: String
		get() = voucherProduct.name

	val voucherAmount: Money?
		get() = voucherBenefit.reimbursableTotal

	val voucherType: VoucherType?
		get() = voucherProduct.type

	val voucherLogoUrl: String?
		get() = voucherProduct.logoUrl

	/**
	 * Prefers the invoice date and falls back to the originator date.
	 */
	val voucherDate: String
		get() = DateFormatUtils.fromBackendToPresentationFormatOrDefault(voucherBenefit.invoiceDate ?: voucherBenefit.originatorDate)

	val voucherCode
		get() = voucherBenefit.voucherInfo.couponCode

	val voucherPin
		get() = voucherBenefit.voucherInfo.pin

	val voucherPdfLink
		get() = voucherBenefit.voucherInfo.pdfDownloadUrl

	val voucherStatus
		get() = voucherBenefit.voucherInfo.status

	/**
	 * Read once from the benefit present at construction.
	 */
	private val voucherProduct = voucherBenefit.voucherInfo.product

	var showErrorMessage by mutableStateOf(false)
		private set

	fun setVoucherRedeemed(redeemed: Boolean) {
		// Work runs on the IO scheduler and results are observed on the main thread, where the
		// Compose state is written. A reply whose benefit is not a VoucherBenefit leaves the
		// current one unchanged.
		disposables.add(
			benefitRepository
				.markVoucherAsRedeemed(voucherBenefit.id, redeemed)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ (it.benefit as? VoucherBenefit)?.let { benefit -> voucherBenefit = benefit } },
					{ showErrorMessage = true }
				)
		)
	}

	fun openHowToRedeemInfo() {
		viewModelScope.launch { _events.send(NavigationEvent.ShowHowToRedeemInfo(voucherProduct.howToRedeemInfo)) }
	}

	fun openVoucherPdf() {
		// Sends nothing when the voucher has no PDF link.
		voucherBenefit.voucherInfo.pdfDownloadUrl?.let {
			viewModelScope.launch { _events.send(NavigationEvent.ShowVoucherPdf(it)) }
		}
	}

	fun onErrorMessageDismissed() {
		showErrorMessage = false
	}

	override fun onCleared() {
		super.onCleared()
		// Disposes any pending redeem request so its callbacks no longer run.
		disposables.clear()
	}

	sealed class NavigationEvent {
		data class ShowHowToRedeemInfo(val description: String) : NavigationEvent()
		data class ShowVoucherPdf(val pdfLink: String) : NavigationEvent()
	}

}
