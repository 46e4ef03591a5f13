/*
 * Keeps the signed-in user's session in one SharedPreferences file: the access token, login and
 * FCM flags, a submission counter, home and work places, and the whole login response stored as
 * Gson JSON. Most members read that stored response back and pick out one setting, using a fixed
 * default when the response or a nested section is missing. Plain getters decode the JSON again on
 * every call. The LiveData variants instead map one lazily built stream over the same key.
 * clearData wipes all of it at once.
 */
package com.quaveno.data

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.quaveno.data.db.models.PlaceData
import com.quaveno.data.db.models.toPlace
import com.quaveno.data.db.models.toPlaceData
import com.quaveno.data.dto.converters.AccountDtoConverter
import com.quaveno.data.dto.converters.VatRateDtoConverter
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.customattributes.CustomAttribute
import com.quaveno.data.models.login.Account
import com.quaveno.data.models.login.AccountSwitchInfo
import com.quaveno.data.models.login.DistanceUnit
import com.quaveno.data.models.login.LegalAddress
import com.quaveno.data.models.login.LoginResponse
import com.quaveno.data.models.login.PerDiemDayDefaultSelection
import com.quaveno.data.models.login.VatRate
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.di.UserSharedPref
import com.quaveno.ui.main.AccountMode
import com.quaveno.ui.main.Assistant
import com.quaveno.ui.main.MainAccount
import com.quaveno.utils.stringLiveData
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * As a DI singleton, every injected caller shares this instance and therefore the single lazy
 * loginResponseLiveData built below.
 */
@Singleton
class UserManager @Inject constructor(
    @UserSharedPref
    private val sharedPreferences: SharedPreferences,
    internal val gson: Gson,
    private val vatRateDtoConverter: VatRateDtoConverter,
    private val accountDtoConverter: AccountDtoConverter
) {

    /**
     * Passing null to putString removes the key, so setting null makes the getter return null
     * again; apply updates the in-memory preferences at once and writes to disk later.
     */
    var accessToken: String?
        get() = sharedPreferences.getString(KEY_ACCESS_TOKEN, null)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putString(KEY_ACCESS_TOKEN, value)
            editor.apply()
        }

    /**
     * Reads false both before the first login and after clearData, because the default applies
     * whenever the key is absent.
     */
    var loggedIn: Boolean
        get() = sharedPreferences.getBoolean(KEY_IS_LOGGED_IN, false)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putBoolean(KEY_IS_LOGGED_IN, value)
            editor.apply()
        }

    fun isLoggedIn(): Boolean = loggedIn

    /**
     * Starts at 0 when unset; the setter stores whatever value it is given, so any counting
     * happens in the caller.
     */
    var submissionsCounter: Int
        get() = sharedPreferences.getInt(KEY_SUBMISSIONS_COUNTER, 0)
        set(value) {
            val editor = sharedPreferences.edit()
            editor.putInt(KEY_SUBMISSIONS_COUNTER, value)
            editor.apply()
        }

    /**
     * Each read parses the full stored JSON, so every configuration getter below pays for one Gson
     * decode. With no stored string, Gson returns null for null input. Setting null stores Gson's
     * "null" literal, which this getter reads back as null.
     */
    var loginResponse: LoginResponse?
        get() = gson.fromJson(
            sharedPreferences.getString(
                LOGIN_JSON_OBJECT,
                null
            ), LoginResponse::class.java
        )
        set(value) {
            val loginJson = gson.toJson(value)
            val editor = sharedPreferences.edit()
            editor.putString(LOGIN_JSON_OBJECT, loginJson)
            editor.apply()
        }

    /**
     * Built on first access and then reused. The "{}" default means that before any login is
     * stored, the mapped value is an empty LoginResponse with null fields, not null, so the
     * mapping lambdas below fall through to their defaults.
     */
    val loginResponseLiveData: LiveData<LoginResponse> by lazy {
        sharedPreferences.stringLiveData(
            LOGIN_JSON_OBJECT,
            "{}",
        ).map {
            gson.fromJson(it, LoginResponse::class.java)
        }
    }

    var isRegistrationTokenSentToServer: Boolean
        get() = sharedPreferences.getBoolean(KEY_FCM_REGISTRATION_TOKEN_SENT_TO_SERVER, false)
        set(value) {
            // The KTX edit block uses apply unless commit is requested.
            sharedPreferences.edit {
                putBoolean(KEY_FCM_REGISTRATION_TOKEN_SENT_TO_SERVER, value)
            }
        }

    /**
     * Decoded from the stored PlaceData JSON on each read; null when never saved, saved as null,
     * or cleared.
     */
    val homeAddress: Place? get() {
        return getPlace(key = KEY_HOME_ADDRESS)
    }

    val workAddress: Place? get() {
        return getPlace(key = KEY_WORK_ADDRESS)
    }

    val isMileagePurposeMandatory: Boolean get() {
        return loginResponse?.mileageConfiguration?.isPurposeMandatory ?: false
    }

    val paymentReimbursableDefaultValue: Boolean get() {
        return loginResponse?.paymentConfiguration?.reimbursableDefault ?: false
    }

    /**
     * Uses the EUR code when there is no stored settlement currency. Joda-Money's CurrencyUnit.of
     * throws for a code it does not recognise, so a bad server value surfaces here.
     */
    fun getPaymentCurrencyDefaultValue(): CurrencyUnit {
        return CurrencyUnit.of(
            loginResponse?.paymentConfiguration?.settlementCurrency ?: CurrencyUnit.EUR.code
        )
    }

    val mileageReimbursableDefaultValue: Boolean get() {
        return loginResponse?.mileageConfiguration?.reimbursableDefault ?: false
    }

    /**
     * Falls back to kilometres when the mileage section or its unit is absent.
     */
    fun getMileageDefaultDistanceUnit(): DistanceUnit {
        return loginResponse?.mileageConfiguration?.distanceUnit ?: DistanceUnit.KILOMETER
    }

    val perDiemReimbursableDefaultValue: Boolean get() {
        return loginResponse?.perDiemConfiguration?.reimbursableDefault ?: false
    }

    fun isCostUnitEnabled(): Boolean {
        return loginResponse?.costUnitConfiguration?.isEnabled ?: false
    }

    fun isCostUnitServerLookupEnabled(): Boolean {
        return loginResponse?.costUnitConfiguration?.serverLookup ?: false
    }

    fun isCostCenterEnabled(): Boolean {
        return loginResponse?.costCenterConfiguration?.isEnabled ?: false
    }

    fun isCostCenterServerLookupEnabled(): Boolean {
        return loginResponse?.costCenterConfiguration?.serverLookup ?: false
    }

    /**
     * True when per diem as a whole is disabled, even if the accommodation flag is false. For
     * example, disabled=true with isAccommodationDisabled=false gives true.
     */
    fun isPerDiemAccommodationDisabled(): Boolean {
        return isPerDiemDisabled() || (loginResponse?.perDiemConfiguration?.isAccommodationDisabled
            ?: false)
    }

    fun isPerDiemDisabled(): Boolean {
        return loginResponse?.perDiemConfiguration?.disabled ?: false
    }

    fun isThreeMonthRuleEnabled(): Boolean {
        return loginResponse?.capabilities?.isThreeMonthRuleEnabled ?: false
    }

    fun isTripsDisabled(): Boolean {
        return loginResponse?.tripConfiguration?.disabled ?: false
    }

    /**
     * These minimum dates are passed through as the raw strings from the response; no parsing or
     * validation happens here.
     */
    val paymentMinDate: String? get() {
        return loginResponse?.paymentConfiguration?.infimumDate
    }

    val mileageMinDate: String? get() {
        return loginResponse?.mileageConfiguration?.infimumDate
    }

    val perDiemMinDate: String? get() {
        return loginResponse?.perDiemConfiguration?.infimumDate
    }

    val recreationMinDate: String? get() {
        return loginResponse?.benefitConfiguration?.recreationInfimumDate
    }

    /**
     * checkNotNull throws IllegalStateException if the response, the mileage section, the rates,
     * or this rate is missing. Callers must only read the rates after a response that contains
     * them has been stored.
     */
    val mileageRateCar: Money get() {
        return checkNotNull(loginResponse?.mileageConfiguration?.mileageRates?.carRate)
    }

    val mileageRateMotorcycle: Money get() {
        return checkNotNull(loginResponse?.mileageConfiguration?.mileageRates?.motorcycleRate)
    }

    val mileageRateDefault: Money get() {
        return checkNotNull(loginResponse?.mileageConfiguration?.mileageRates?.defaultRate)
    }

    /**
     * Each access of this getter builds a new mapped LiveData. Each DTO account is converted to
     * the domain Account, and a missing delegate section yields an empty list.
     */
    val delegatedAccounts: LiveData<List<Account>> get() {
        return loginResponseLiveData.map { loginResponse ->
            loginResponse.delegate?.delegatedAccounts?.map {
                accountDtoConverter.toDomain(it)
            } ?: emptyList()
        }
    }

    fun getAccountSwitchCandidates(): LiveData<List<AccountSwitchInfo>> {
        return loginResponseLiveData.map { loginResponse ->
            loginResponse.accountSwitchCandidates ?: emptyList()
        }
    }

    /**
     * Only an explicit true delegated flag selects Assistant; false or null gives MainAccount.
     * Either way, a missing account name becomes an empty string.
     */
    fun isDelegated(): LiveData<AccountMode> {
        return loginResponseLiveData.map { loginResponse ->
            if (loginResponse.delegate?.delegated == true) {
                Assistant(
                    accountName = loginResponse.account?.name ?: "",
                )
            } else {
                MainAccount(
                    accountName = loginResponse.account?.name ?: "",
                )
            }
        }
    }

    fun isDelegatedValue(): Boolean {
        return loginResponse?.delegate?.delegated ?: false
    }

    /**
     * Defaults to true when absent. Password management, expense visibility, Intercom and
     * vehicle-type selection do the same, while most other flags here default to false.
     */
    fun isAnalyticsEnabled(): Boolean {
        return loginResponse?.isAnalyticsEnabled ?: true
    }

    val hasPasswordManagement: LiveData<Boolean>
        get() = loginResponseLiveData.map { loginResponse ->
            loginResponse.capabilities?.hasPasswordManagement ?: true
        }

    val canApprove: LiveData<Boolean>
        get() = loginResponseLiveData.map {
            it.capabilities?.canApprove ?: false
        }

    fun isBenefitsVisible(): LiveData<Boolean> {
        return loginResponseLiveData.map {
            it.benefitConfiguration?.isVisible ?: false
        }
    }

    fun isExpensesVisible(): LiveData<Boolean> {
        return loginResponseLiveData.map {
            it.expenseConfig?.isVisible ?: true
        }
    }

    val isExpensesVisibleValue: Boolean get() {
        return loginResponse?.expenseConfig?.isVisible ?: true
    }

    /**
     * Passes each emitted response straight into the private overload, so the stored JSON is not
     * decoded again for every benefit type.
     */
    val isBenefitsEnabledLiveData: LiveData<Boolean> get() {
        return loginResponseLiveData.map { loginResponse ->
            BenefitType.entries.any { isBenefitEnabled(it, loginResponse) }
        }
    }

    /**
     * Each type checked calls the public overload, which decodes the stored response again; any
     * stops at the first enabled type. With five types and none enabled, that is five decodes.
     */
    fun isBenefitsEnabled(): Boolean {
        return BenefitType.entries.any { isBenefitEnabled(it) }
    }

    fun isBenefitEnabled(type: BenefitType): Boolean {
        val loginResponse = this.loginResponse
        return isBenefitEnabled(type, loginResponse)
    }

    /**
     * Shared by the synchronous and LiveData paths. Any BenefitType not named in this when reaches
     * else and always counts as disabled.
     */
    private fun isBenefitEnabled(type: BenefitType, loginResponse: LoginResponse?): Boolean {
        return when (type) {
            BenefitType.MEAL -> {
                loginResponse?.benefitConfiguration?.isMealEnabled ?: false
            }

            BenefitType.MOBILITY -> {
                loginResponse?.benefitConfiguration?.isMobilityEnabled ?: false
            }

            BenefitType.INTERNET -> {
                loginResponse?.benefitConfiguration?.isInternetEnabled ?: false
            }

            BenefitType.RECREATION -> {
                loginResponse?.benefitConfiguration?.isRecreationEnabled ?: false
            }

            BenefitType.VOUCHER -> {
                loginResponse?.benefitConfiguration?.isVoucherEnabled ?: false
            }

            else -> false
        }
    }

    fun isEarlyReturnEnabled(): Boolean {
        return loginResponse?.capabilities?.isEarlyReturnEnabled ?: false
    }

    fun getEarlyReturnCutoffTimeString(): String? {
        return loginResponse?.perDiemConfiguration?.earlyReturnCutoff
    }

    /**
     * When the section or field is missing, returns a default-constructed
     * PerDiemDayDefaultSelection, never null.
     */
    fun getPerDiemDayDefaultSelection(): PerDiemDayDefaultSelection {
        return loginResponse?.perDiemConfiguration?.dayDefaultSelection
            ?: PerDiemDayDefaultSelection()
    }

    /**
     * False unless the benefit section explicitly marks mobility as tax-free only.
     */
    val areMobilityBenefitsOnlyTaxFree: Boolean
        get() = loginResponse?.benefitConfiguration?.isMobilityOnlyTaxFree ?: false

    fun getMaxMealBenefitReimbursableAmount(): Money? {
        return loginResponse?.benefitConfiguration?.maxMealReimbursableAmount
    }

    val maxInternetBenefitReimbursableAmount: Money? get() {
        return loginResponse?.benefitConfiguration?.maxInternetReimbursableAmount
    }

    fun getRecreationBenefitBaseAmount(): Money? {
        return loginResponse?.benefitConfiguration?.recreationBaseAmount
    }

    fun getRecreationBenefitSpouseAmount(): Money? {
        return loginResponse?.benefitConfiguration?.recreationSpouseAmount
    }

    fun getRecreationBenefitChildAmount(): Money? {
        return loginResponse?.benefitConfiguration?.recreationChildAmount
    }

    val voucherOrderingDeadline: String? get() {
        return loginResponse?.benefitConfiguration?.voucherOrderingDeadline
    }

    fun getMobilitySubscriptionBenefitId(): String? {
        return loginResponse?.benefitConfiguration?.mobilitySubscriptionBenefitId
    }

    /**
     * An empty list, not null, when no response or no attributes are stored.
     */
    val customAttributes: List<CustomAttribute> get() {
        return loginResponse?.customAttributes ?: emptyList()
    }

    val isOcrEnabledInFlow: Boolean get() {
        return loginResponse?.capabilities?.isOcrEnabledInFlow ?: false
    }

    val isIntercomEnabled: Boolean get() {
        return loginResponse?.intercomConfig?.enabled ?: true
    }

    fun isCostUnitMandatory(): Boolean {
        return loginResponse?.costUnitConfiguration?.isMandatory ?: false
    }

    fun getAccountName(): String? {
        return loginResponse?.account?.name
    }

    fun isMileageVehicleTypeSelectionEnabled(): Boolean {
        return loginResponse?.mileageConfiguration?.isVehicleTypeSelectionEnabled ?: true
    }

    /**
     * Each DTO rate goes through the converter on every call; an empty list comes back when no
     * rates are stored.
     */
    fun getVatRates(): List<VatRate> {
        return loginResponse?.vatRates?.map { vatRateDtoConverter.toDomain(it) } ?: emptyList()
    }

    fun isMultiSplitEnabled(): Boolean {
        return loginResponse?.capabilities?.isMultiSplitEnabled ?: false
    }

    fun getCardholderLegalAddress(): LegalAddress? {
        return loginResponse?.creditCardConfiguration?.legalAddress
    }

    fun getCardholderVatId(): String? {
        return loginResponse?.creditCardConfiguration?.vatId
    }

    fun isCreditCardEnabled(): LiveData<Boolean> {
        return loginResponseLiveData.map { loginResponse ->
            loginResponse.creditCardConfiguration?.enabled ?: false
        }
    }

    /**
     * Needs both the credit card section enabled and the Google Pay capability; a null in either
     * chain compares unequal to true. The two reads of loginResponse decode the JSON twice.
     */
    val isGooglePayEnabled: Boolean get() {
        return loginResponse?.creditCardConfiguration?.enabled == true
                && loginResponse?.capabilities?.isGooglePayEnabled == true
    }

    fun isGooglePayEnabledLiveData(): LiveData<Boolean> {
        return loginResponseLiveData.map { loginResponse ->
            loginResponse.creditCardConfiguration?.enabled == true
                    && loginResponse.capabilities?.isGooglePayEnabled == true
        }
    }

    /**
     * Converts the whole account DTO to the domain model only to read this one flag; false when no
     * account is stored.
     */
    val isPhoneNumberVerified: Boolean get() {
        return loginResponse?.account?.let { accountDtoConverter.toDomain(it) }?.isPhoneNumberVerified
            ?: false
    }

    /**
     * Same conversion and false default as isPhoneNumberVerified, but applied to each response the
     * shared stream emits.
     */
    fun isPhoneNumberVerifiedLiveData(): LiveData<Boolean> {
        return loginResponseLiveData.map { loginResponse ->
            loginResponse.account?.let { accountDtoConverter.toDomain(it) }?.isPhoneNumberVerified
                ?: false
        }
    }

    fun getVerificationPhoneNumberMasked(): String? {
        return loginResponse?.account?.verificationPhoneNumberMasked
    }

    val verificationPhoneNumberMaskedLiveData: LiveData<String?> get() {
        return loginResponseLiveData.map { loginResponse ->
            loginResponse.account?.verificationPhoneNumberMasked
        }
    }

    /**
     * Converted afresh on every read, so callers receive a new domain object each time.
     */
    val account: Account? get() {
        return loginResponse?.account?.let { accountDtoConverter.toDomain(it) }
    }

    /**
     * With no stored account, accountId is null. The comparison is then false unless the
     * candidate's id is null as well.
     */
    fun isTheSameAccount(accountSwitchInfo: AccountSwitchInfo): Boolean {
        val accountId = loginResponse?.account?.id
        return accountId == accountSwitchInfo.id
    }

    val receiptsInboxEmail: String? get() {
        return loginResponse?.receiptConfiguration?.inbox
    }

    /**
     * Three attachments is the limit used when the receipt section or its count is missing.
     */
    val maxNumberOfAttachedReceipts: Int get() {
        return loginResponse?.receiptConfiguration?.maxNumberOfAttachments ?: 3
    }

    fun saveHomeAddress(homeAddress: Place?) {
        savePlace(homeAddress, KEY_HOME_ADDRESS)
    }

    fun saveWorkAddress(workAddress: Place?) {
        savePlace(workAddress, KEY_WORK_ADDRESS)
    }

    /**
     * A null place writes null, which removes the key. Otherwise the place is mapped to PlaceData
     * before serialising, so the stored JSON has PlaceData's shape and getPlace must decode that
     * same type.
     */
    private fun savePlace(place: Place?, key: String) {
        sharedPreferences.edit {
            putString(key, if (place == null) null else gson.toJson(place.toPlaceData()))
        }
    }

    /**
     * Reverses savePlace. A missing key yields null from Gson, and the safe call then skips
     * toPlace.
     */
    private fun getPlace(key: String): Place? {
        return gson.fromJson(sharedPreferences.getString(key, null), PlaceData::class.java)
            ?.toPlace()
    }

    // commit writes synchronously, apply persists in the background
    fun clearData(commit: Boolean = false) {
        val editor = sharedPreferences.edit()
        // Removes every key in this preferences file, including the token, the login flag, the
        // stored login response and both places, not only the login data.
        editor.clear()

        if (commit) {
            editor.commit()
        } else {
            editor.apply()
        }
    }

    /**
     * Each value lives under one of these keys. Renaming a key leaves values already stored under
     * the old name unread.
     */
    companion object {
        private const val KEY_ACCESS_TOKEN = "access_token"
        private const val KEY_FCM_REGISTRATION_TOKEN_SENT_TO_SERVER =
            "fcm_registration_token_sent_to_server"
        private const val KEY_HOME_ADDRESS = "home_address_json"
        private const val KEY_WORK_ADDRESS = "work_address_json"
        private const val KEY_IS_LOGGED_IN = "is_logged_in"
        private const val KEY_SUBMISSIONS_COUNTER = "submissions_counter"
        private const val LOGIN_JSON_OBJECT = "login_json_object"
    }
}
