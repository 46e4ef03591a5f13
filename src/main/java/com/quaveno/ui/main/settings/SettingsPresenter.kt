/*
 * Drives the settings screen by exposing LiveData visibility flags derived from UserManager and by
 * routing user actions to the login, logout, profile and expense data sources. Asynchronous work
 * (the unsynced expense check, address updates and account switches) subscribes on the io
 * scheduler and delivers results on the main thread. Each subscription goes into one
 * CompositeDisposable that unSubscribe clears. Most row flags combine accountMode with another
 * source, so those rows appear only in MainAccount mode.
 */
package com.quaveno.ui.main.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.quaveno.data.ExpensesLocalDataSource
import com.quaveno.data.LoginManager
import com.quaveno.data.LogoutManager
import com.quaveno.data.ProfileDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.AccountSwitch
import com.quaveno.data.models.DelegateLogin
import com.quaveno.data.models.login.Account
import com.quaveno.data.models.login.AccountSwitchInfo
import com.quaveno.data.models.originatorsummary.Place
import com.quaveno.networking.CompletableCallback
import com.quaveno.tracking.Tracking
import com.quaveno.ui.base.handleError
import com.quaveno.ui.main.AccountMode
import com.quaveno.ui.main.Assistant
import com.quaveno.ui.main.MainAccount
import com.quaveno.utils.extensions.combineWith
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
    private val logoutManager: LogoutManager,
    private val loginManager: LoginManager,
    private val expensesLocalDataSource: ExpensesLocalDataSource,
    private val userManager: UserManager,
    private val profileDataSource: ProfileDataSource,
    private val tracking: Tracking,
    internal var view: SettingsContract.View
) : SettingsContract.Presenter {

    /**
     * Collects every in-flight subscription; clear() in unSubscribe disposes them but leaves the
     * container reusable, so later actions can still add to it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Emits true once the candidate list holds at least one entry; LiveData.map emits nothing
     * until the source emits.
     */
    override val hasMultipleCompanies: LiveData<Boolean> =
        userManager.getAccountSwitchCandidates().map {
            it.isNotEmpty()
        }

    /**
     * Although lazy, this is first read while showPasswordRow is being initialised below, so in
     * practice it resolves during construction.
     */
    override val accountMode: LiveData<AccountMode> by lazy {
         userManager.isDelegated()
    }

    override val hasDelegatedAccounts: LiveData<Boolean> by lazy {
        userManager.loginResponseLiveData.map {
            // True if this login is itself delegated or has at least one delegated account; a null
            // delegate makes both parts false, e.g. delegate = null gives false || !true = false.
            it.delegate?.delegated == true || !it.delegate?.delegatedAccounts.isNullOrEmpty()
        }
    }

    private val hasPasswordManagement : LiveData<Boolean> = userManager.hasPasswordManagement
    /**
     * The `== true` check treats a null hasPasswordManagement value as false, so the row stays
     * hidden until the value is known.
     */
    override val showPasswordRow: LiveData<Boolean>
        = accountMode.combineWith(hasPasswordManagement){ mode, hasPassword ->
            mode is MainAccount && hasPassword == true
        }

    /**
     * Uses the same condition as showLegalSection and isCreditCardEnabled, each built as its own
     * LiveData.
     */
    override val showPhoneNumberRow: LiveData<Boolean>
        = accountMode.combineWith(userManager.isCreditCardEnabled()){mode,isCreditCardEnabled->
            mode is MainAccount && isCreditCardEnabled == true
    }
    override val showLegalSection: LiveData<Boolean>
        = accountMode.combineWith(userManager.isCreditCardEnabled()){mode,isCreditCardEnabled->
        mode is MainAccount && isCreditCardEnabled == true
    }

    override val isExpensesVisible= userManager.isExpensesVisible()

    override val isBenefitsEnabled= userManager.isBenefitsEnabledLiveData

    override val phoneNumber=userManager.verificationPhoneNumberMaskedLiveData

    /**
     * Private input to isNotificationsVisible, so credit cards count only in MainAccount mode.
     */
    private val isCreditCardEnabled: LiveData<Boolean>
        = accountMode.combineWith(userManager.isCreditCardEnabled()){mode,isEnabled-> mode is MainAccount && isEnabled==true}

    /**
     * Either source is enough, e.g. benefits enabled in Assistant mode shows notifications even
     * though the credit-card side is false there.
     */
    override val isNotificationsVisible: LiveData<Boolean> =
        isBenefitsEnabled.combineWith(isCreditCardEnabled,{benefitsEnabled,creditCardsEnabled->
            benefitsEnabled==true || creditCardsEnabled == true
        })

    /**
     * Reads synchronous snapshots; the company name is set only when loginResponse, organization
     * and name are all non-null.
     */
    override fun start() {
        val loginResponse = userManager.loginResponse
        loginResponse?.organization?.name?.let { view.setCompanyName(it) }
        view.showHomeAddress(userManager.homeAddress)
        view.showWorkAddress(userManager.workAddress)
    }

    override fun logout() {
         // Logout is gated on local unsynced expenses so they are not silently discarded.
         compositeDisposable.add(expensesLocalDataSource.getUnsyncedExpensesCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ expensesUnsynced ->
                if(expensesUnsynced>0) {
                    // Any count above zero defers logout to the confirmation dialog; logout
                    // happens only if the view later calls clearDataAndShowLogin.
                    view.showLogoutConfirmationDialog()
                }else{
                    clearDataAndShowLogin(unsavedDrafts = false)
                }

            }, {
                // On failure the error is only recorded; no logout happens and the view is left
                // unchanged.
                FirebaseCrashlytics.getInstance().recordException(it)
                it.printStackTrace()
            }))
    }
    /**
     * Clears session data first, then tracks the logout, and only then navigates to login;
     * unsavedDrafts is passed to tracking alone.
     */
    override fun clearDataAndShowLogin(unsavedDrafts:Boolean)
    {
        logoutManager.logout()
        tracking.trackLogout(unsavedDrafts)
        view.showLogin()
    }

    override fun openHomeAddressSelector() {
        view.showHomeAddressSelector(userManager.homeAddress)
    }

    override fun openWorkAddressSelector() {
        view.showWorkAddressSelector(userManager.workAddress)
    }


    override fun onSelectHomeAddress(address: Place) {
        // The view shows the new address only after the update completes; errors go to handleError
        // through a WeakReference to the view.
        val completable = profileDataSource.updateHomeAddress(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(completable.subscribeBy(
            onError = {WeakReference(view).handleError(it)},
            onComplete = {
                tracking.trackHomeAddressSaved()
                view.showHomeAddressSavedSuccessfully()
                view.showHomeAddress(address)
            }
        ))
    }

    override fun onSelectWorkAddress(address: Place) {
        // Mirrors onSelectHomeAddress for the work address.
        val completable = profileDataSource.updateWorkAddress(address)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(completable.subscribeBy(
            onError = {WeakReference(view).handleError(it)},
            onComplete = {
                tracking.trackWorkAddressSaved()
                view.showWorkAddressSavedSuccessfully()
                view.showWorkAddress(address)}
            ))
    }

    override fun onHelpSupportClick() {
        // Chooses between the in-app chat and the plain contact screen from a synchronous flag.
        if (userManager.isIntercomEnabled) {
            view.showIntercom()
        } else {
            view.showContactSupport()
        }
    }

    override fun onLogoutCancelled() {
        tracking.trackLogoutCancelled()
    }

    override fun openDelegatedAccountSwitcher(){
        // Reads the current value synchronously; a null value (no emission yet) falls through to
        // showing the switcher.
        if (accountMode.value is Assistant) {
            view.logoutFromDelegatedAccount()
        } else {
            view.showDelegatedAccountSwitcher()
        }
    }

    override fun switchToDelegatedAccount(account: Account) {
        // doOnSubscribe shows the indicator and doFinally hides it on completion, error or
        // disposal; errors are handled by CompletableCallback.
        val completable = loginManager.login(DelegateLogin(delegatedAccountId =  account.id))
            .doFinally { view.showDelegatedAccountSwitchingLoadingIndicator(show = false, isMainAccount = false)}
            .doOnSubscribe { view.showDelegatedAccountSwitchingLoadingIndicator(show = true, isMainAccount = false) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(completable.subscribeWith(object : CompletableCallback(view) {
            override fun onComplete() {
                view.showMain()
            }
        }))
    }

    override fun logoutFromDelegatedAccount(){
        // Unlike doFinally, doAfterTerminate runs only after completion or error, so disposing
        // through unSubscribe before the call ends does not hide the indicator.
        val completable = loginManager.delegateLogout()
            .doAfterTerminate { view.showDelegatedAccountSwitchingLoadingIndicator(show = false, isMainAccount = true) }
            .doOnSubscribe { view.showDelegatedAccountSwitchingLoadingIndicator(show = true, isMainAccount = true) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        compositeDisposable.add(completable.subscribeWith(object : CompletableCallback(view) {
            override fun onComplete() {
                view.showMain()
            }
        }))
    }

    override fun switchToAccount(accountSwitchInfo: AccountSwitchInfo) {
        // On success the message uses organizationName from the chosen AccountSwitchInfo rather
        // than reloaded login data.
        val completable = loginManager.login(AccountSwitch(
            targetAccountId = accountSwitchInfo.id
        )).doFinally { view.showAccountSwitchingLoadingIndicator(show = false) }
        .doOnSubscribe { view.showAccountSwitchingLoadingIndicator(show = true) }
        .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        compositeDisposable.add(completable.subscribeWith(object : CompletableCallback(view){
            override fun onComplete() {
                view.showAccountSwitchSuccessful(accountSwitchInfo.organizationName)
            }

        }))
    }

    override fun openPhoneNumber() {
        // Passes the verification state so the view can decide which phone-number screen to open.
        view.openPhoneNumber(userManager.isPhoneNumberVerified)
    }

    override fun openAccountSwitcher() {
        view.showAccountSwitcher()
    }

    override fun unSubscribe() {
        // Cancels pending work so callbacks stop reaching the view once it unsubscribes.
        compositeDisposable.clear()
    }
}
