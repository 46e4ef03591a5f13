/*
 * Holds the phone-number entry state and submits it for verification. The chosen region, its
 * calling code and the national digits are Compose snapshot state, so the hint and validity
 * recompute whenever any of them changes. Typed, pasted or prefilled input passes through the
 * region and calling-code setters before the national text is stored without the calling code.
 * Submitting builds a request matching the screen's use case, runs it on the IO scheduler and
 * turns the outcome on the main thread into a one-shot event sent through a channel. Pending
 * requests live in a composite disposable that is cleared when the ViewModel is cleared.
 */
package com.quaveno.ui.creditcards.phonenumber

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.quaveno.data.NetworkCallErrorManager
import com.quaveno.data.ProfileDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.NetworkCallError
import com.quaveno.utils.PhoneNumberHelper

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

private const val KEY_USE_CASE = "extra_use_case"

@HiltViewModel
class PhoneNumberViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val profileDataSource: ProfileDataSource,
    private val phoneNumberHelper: PhoneNumberHelper,
    private val userManager: UserManager
) : ViewModel() {
    sealed class Event {
        class SendSmsCode(
            val useCase: PhoneNumberUseCase,
            val phoneNumber: String,
            val verificationId: String,
            val retryInfimum: Date
        ) : Event()

        class ShowError(val error: NetworkCallError) : Event()
    }

    /**
     * The screen must be opened with a use case under this key; otherwise construction throws
     * IllegalStateException.
     */
    val useCase: PhoneNumberUseCase =
        checkNotNull(savedStateHandle.get<PhoneNumberUseCase>(KEY_USE_CASE))

    var nationalPhoneNumber by mutableStateOf(TextFieldValue(""))
        private set

    var countryCode by mutableStateOf("")
        private set

    var countryCallingCode by mutableStateOf("")
        private set

    /**
     * Snapshot reads inside this block make the hint follow both the calling code and the text; it
     * is null as soon as any national text exists.
     */
    val nationalPhoneNumberHint by derivedStateOf {
        phoneNumberHelper.getExampleNationalNumber(countryCallingCode)
            .takeUnless { nationalPhoneNumber.text.isNotEmpty() }
    }

    /**
     * Plain concatenation: with an empty calling code this is just the national text.
     */
    val fullPhoneNumber: String
        get() = countryCallingCode + nationalPhoneNumber.text

    val isPhoneNumberValid by derivedStateOf {
        phoneNumberHelper.isPhoneNumberValid(fullPhoneNumber)
    }

    /**
     * A default rendezvous channel, so each event reaches exactly one collector, once, and send
     * suspends until the UI collects it.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    val disposables = CompositeDisposable()

    fun updatePhoneNumber(phoneNumber: TextFieldValue) {
        // Example: with calling code "+1", the text "+1 555" becomes "555"; the selection is
        // carried over unchanged by copy.
        nationalPhoneNumber = phoneNumber.removePrefix(countryCallingCode)
    }

    fun inputPhoneNumber(phoneNumber: String) {
        // Invalid numbers are ignored entirely, leaving region and text as they were.
        if (phoneNumberHelper.isPhoneNumberValid(phoneNumber)) {
            phoneNumberHelper.getCountryRegionCodeFromNumber(phoneNumber)?.let { code ->
                inputCountryCode(code)
            }
            // The region is set first so the prefix stripped here is the new calling code; the
            // cursor is placed at the end.
            updatePhoneNumber(TextFieldValue(phoneNumber, TextRange(phoneNumber.length)))
        }
    }

    fun inputCountryCode(countryCode: String?) {
        // Falls back to the cardholder's legal address country, then to the first known region
        // code; the result is uppercased before lookup.
        val code = (countryCode ?: userManager.getCardholderLegalAddress()?.country
        ?: phoneNumberHelper.getAllCountryRegionCodes().first()).uppercase()
        this.countryCode = code
        // An unknown region yields an empty calling code, so nothing is stripped or prepended.
        countryCallingCode = phoneNumberHelper.getCountryCallingCode(code) ?: ""
    }

    fun next() {
        // Binding to a local lets the smart cast expose the authenticated id and code.
        val data = when (val useCase = this.useCase) {
            is PhoneNumberUseCase.MissingPhoneNumber -> ProfileDataSource.VerificationData.InitialPhoneNumber(
                fullPhoneNumber
            )
            is PhoneNumberUseCase.ChangingPhoneNumber -> ProfileDataSource.VerificationData.ChangePhoneNumber(
                fullPhoneNumber,
                useCase.authenticatedVerificationId,
                useCase.authenticatedVerificationCode
            )
        }

        disposables.add(
            profileDataSource.requestPhoneVerification(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    viewModelScope.launch {
                        // Sending happens in viewModelScope because send suspends until collected;
                        // clearing the ViewModel cancels undelivered events.
                        _events.send(
                            Event.SendSmsCode(
                                useCase,
                                fullPhoneNumber,
                                response.id,
                                response.retryInfimum
                            )
                        )
                    }
                }) { throwable ->
                    throwable.printStackTrace()
                    viewModelScope.launch {
                        // Errors already of the app's network type pass through; anything else is
                        // mapped by NetworkCallErrorManager.
                        _events.send(Event.ShowError(throwable as? NetworkCallError ?: NetworkCallErrorManager.getError(throwable)))
                    }
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests stops their callbacks from running after the ViewModel is
        // gone.
        disposables.clear()
    }

    // Drops the calling code if it was typed or pasted along with the national number.
    private fun TextFieldValue.removePrefix(prefix: String): TextFieldValue =
        copy(text = text.removePrefix(prefix).trimStart())
}
