/*
 * Runs the SMS-code screen: it gets or reuses a verification id, counts down until a resend is
 * allowed, confirms the typed code, and reports the outcome as one-shot events. The use case read
 * from saved state picks the request type, the confirm endpoint and the final event. Verification
 * ids flow through a behavior subject, so a confirmation always uses the latest id. Rx calls run
 * on the io scheduler and deliver results on the main thread. Timers and the post-success pause
 * run in viewModelScope.
 */
package com.quaveno.ui.creditcards.sms

import android.os.Parcelable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.ProfileDataSource
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.CardPinData
import com.quaveno.data.models.responses.MeaWalletCredentials
import com.quaveno.data.models.responses.PhoneVerificationResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

private const val DELAY_AFTER_PIN_CODE_SUCCESS = 500L

class SmsCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val profileDataSource: ProfileDataSource,
) : ViewModel() {
    /**
     * checkNotNull throws IllegalStateException if the screen was opened without this saved-state
     * entry.
     */
    val useCase: SmsCodeUseCase = checkNotNull(savedStateHandle["extra_use_case"])

    var smsCode: String by mutableStateOf("")
        private set

    var viewState: ViewState by mutableStateOf(ViewState.EnteringPinCode)
        private set

    /**
     * Starts at 0 so a resend is allowed until a timer sets a value. It is updated once per second
     * in whole-second steps of 1000.
     */
    var resendSmsRemainingTimeMs: Long? by mutableStateOf(0L)
        private set

    /**
     * With the default rendezvous capacity, send suspends until a collector takes the event.
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    val disposables = CompositeDisposable()

    var errorRequestingTwoFactorAuth: Boolean by mutableStateOf(false)
        private set

    /**
     * Stays empty until an id arrives. A code confirmed before then waits for the first id instead
     * of failing.
     */
    private val verificationIdSubject: BehaviorSubject<String> = BehaviorSubject.create()

    init {
        init()
    }

    private fun init() {
        // The phone-number cases already carry an id and retry date, so the timer starts at once.
        // The two-factor cases must first request a verification from the server.
        when (val useCase = useCase) {
            is SmsCodeUseCase.MissingPhoneNumber -> {
                setVerificationIdAndRetryTimer(useCase.verificationId, useCase.retryInfimum)
            }
            is SmsCodeUseCase.ChangingPhoneNumber -> {
                setVerificationIdAndRetryTimer(useCase.verificationId, useCase.retryInfimum)
            }
            is SmsCodeUseCase.TwoFactorAuth, is SmsCodeUseCase.TwoFactorAuthForCardCredentials,
            is SmsCodeUseCase.TwoFactorAuthForCardPin -> {
                requestTwoFactorAuthVerification()
            }
        }
    }

    /**
     * Any edit that leaves the code incomplete clears a previous WrongPinCode or submitting state
     * back to entry.
     */
    fun updateSmsCode(smsCode: String, isFilled: Boolean) {
        this.smsCode = smsCode
        if (isFilled) {
            confirmSmsCode(smsCode)
        } else {
            this.viewState = ViewState.EnteringPinCode
        }
    }

    fun resendSms() {
        // Each case resends in its own mode, and the changing-number mode also passes the earlier
        // authenticated id and code. Despite its name, the called method handles every mode.
        val verificationData: ProfileDataSource.VerificationData = when (val useCase = useCase) {
            is SmsCodeUseCase.MissingPhoneNumber -> {
                ProfileDataSource.VerificationData.InitialPhoneNumber(useCase.phoneNumber)
            }
            is SmsCodeUseCase.ChangingPhoneNumber -> {
                ProfileDataSource.VerificationData.ChangePhoneNumber(
                    phoneNumber = useCase.phoneNumber,
                    authenticatedVerificationId = useCase.authenticatedVerificationId,
                    authenticatedVerificationCode = useCase.authenticatedVerificationCode,
                )
            }
            is SmsCodeUseCase.TwoFactorAuth, is SmsCodeUseCase.TwoFactorAuthForCardCredentials,
            is SmsCodeUseCase.TwoFactorAuthForCardPin ->
                ProfileDataSource.VerificationData.TwoFactorAuth
        }
        requestTwoFactorAuthVerification(verificationData = verificationData)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun requestTwoFactorAuthVerification(
        verificationData: ProfileDataSource.VerificationData =
            ProfileDataSource.VerificationData.TwoFactorAuth
    ) {
        disposables.add(profileDataSource
            .requestPhoneVerification(verificationData)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                errorRequestingTwoFactorAuth = false
                // The new id replaces the old one in the subject, so later confirmations use it,
                // and the resend countdown restarts.
                setVerificationIdAndRetryTimer(response.id, response.retryInfimum)
            }, { t ->
                t.printStackTrace()
                // A later successful request sets this back to false.
                errorRequestingTwoFactorAuth = true
            })
        )
    }

    private fun setVerificationIdAndRetryTimer(verificationId: String, retryInfimum: Date) {
        verificationIdSubject.onNext(verificationId)
        // The time until retryInfimum is rounded to whole seconds. For example, 30,400 ms ahead
        // gives 30.4, which rounds to 30 and counts down from 30,000. A date in the past gives a
        // negative count, which makes an empty range.
        startResendSmsTimer(((retryInfimum.time - System.currentTimeMillis()).toDouble() / 1000).roundToInt())
    }

    private fun startResendSmsTimer(resendTimeSeconds: Int) {
        viewModelScope.launch {
            // Counting down to 0 emits start+1 values, and the last one is 0. With a start of 0
            // the loop emits 0 once. A negative start emits nothing, so the previous value stays.
            for (remainingTime in resendTimeSeconds downTo 0) {
                resendSmsRemainingTimeMs = remainingTime * 1000L
                delay(1000)
            }
        }
    }

    private fun confirmSmsCode(code: String) {
        // Submitting is shown as soon as the request is subscribed. A failure marks the code as
        // wrong, while the user may keep editing.
        disposables.add(getConfirmSmsDisposable(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState = ViewState.SubmittingPinCode }
            .subscribeBy(onError = { t ->
                t.printStackTrace()
                viewState = ViewState.WrongPinCode
            }, onSuccess = { response ->
                viewState = ViewState.SuccessfullySubmittedPinCode
                viewModelScope.launch {
                    // Holds the success state on screen for half a second before the event, which
                    // likely navigates away, is sent.
                    delay(500)
                    handleVerificationResponse(response, code)
                }
            })
        )
    }

    private fun getConfirmSmsDisposable(code: String): Single<BaseResponse> {
        // firstOrError takes only the current or first id, so the request completes after one
        // confirmation instead of following later id changes.
        return verificationIdSubject
            .observeOn(Schedulers.io())
            .firstOrError()
            .flatMap { verificationId ->
                when (val useCase = useCase) {
                    is SmsCodeUseCase.ChangingPhoneNumber, is SmsCodeUseCase.MissingPhoneNumber,
                    is SmsCodeUseCase.TwoFactorAuth ->
                        profileDataSource.confirmPhoneVerification(verificationId, code)
                    is SmsCodeUseCase.TwoFactorAuthForCardCredentials ->
                        profileDataSource.confirmPhoneVerificationForCardDetails(
                            useCase.cardId, verificationId, code
                        )
                    is SmsCodeUseCase.TwoFactorAuthForCardPin ->
                        profileDataSource.confirmPhoneVerificationForCardPin(
                            useCase.cardId, verificationId, code
                        )
                }
            }
    }

    private suspend fun handleVerificationResponse(response: BaseResponse, smsCode: String) {
        // The result type decides the branch. A PhoneVerificationResponse is expected only for the
        // three non-card cases, and the card cases are expected to return card credentials or PIN
        // data.
        when (response) {
            is PhoneVerificationResponse -> {
                val event = when (val useCase = useCase) {
                    is SmsCodeUseCase.MissingPhoneNumber -> {
                        Event.PhoneNumberVerified
                    }
                    is SmsCodeUseCase.ChangingPhoneNumber -> {
                        Event.PhoneNumberChangedSuccessfully
                    }
                    is SmsCodeUseCase.TwoFactorAuth -> {
                        Event.AuthenticatedSuccessfully(
                            payload = useCase.payload,
                            verificationId = response.id,
                            verificationCode = smsCode,
                        )
                    }
                    else -> {
                        // Throws IllegalStateException inside the coroutine if a card use case
                        // ever gets a plain phone verification response.
                        error("unreachable")
                    }
                }
                _events.send(event)
            }
            is MeaWalletCredentials -> {
                _events.send(Event.MeaWalletAuthenticatedSuccessfully(
                    credentials = response,
                    payload = (useCase as? SmsCodeUseCase.TwoFactorAuthForCardCredentials)?.payload
                ))
            }
            is CardPinData -> {
                _events.send(Event.CardPinAuthenticatedSuccessfully(
                    cardPinData = response,
                    payload = (useCase as? SmsCodeUseCase.TwoFactorAuthForCardPin)?.payload
                ))
            }
        }
    }

    /**
     * Flow on screen: EnteringPinCode, then SubmittingPinCode, then either
     * SuccessfullySubmittedPinCode or WrongPinCode. Editing the code returns it to
     * EnteringPinCode.
     */
    sealed class ViewState {
        data object EnteringPinCode : ViewState()
        data object SubmittingPinCode : ViewState()
        data object SuccessfullySubmittedPinCode : ViewState()
        data object WrongPinCode : ViewState()
    }

    sealed class Event {
        /**
         * Carries the confirmed id and code so the caller can use them in a follow-up
         * authenticated request.
         */
        data class AuthenticatedSuccessfully(
            val payload: Parcelable?,
            val verificationId: String,
            val verificationCode: String,
        ) : Event()
        data class MeaWalletAuthenticatedSuccessfully(
            val credentials: MeaWalletCredentials,
            val payload: Parcelable?,
        ) : Event()
        data class CardPinAuthenticatedSuccessfully(
            val cardPinData: CardPinData,
            val payload: Parcelable?,
        ) : Event()
        data object PhoneNumberVerified : Event()
        data object PhoneNumberChangedSuccessfully : Event()
    }
}
