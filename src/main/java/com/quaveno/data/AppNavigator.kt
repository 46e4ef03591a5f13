package com.quaveno.data

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.quaveno.data.system.ConnectivityMonitor
import com.quaveno.tracking.Tracking

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.rx3.asFlowable

import timber.log.Timber

/**
 * A global singleton observing the process lifecycle.
 * Runs version migrations, refreshes the login and syncs data when the app comes to the foreground
 * or the network becomes available.
 */
@Singleton
class AppNavigator @Inject constructor(
        private val tracking: Tracking,
        private val syncManager: SyncManager,
        private val userManager: UserManager,
        private val settingsManager: SettingsManager,
        private val infoPopUpsDataSource: InfoPopUpsDataSource,
        private val authenticationDataSource: AuthenticationDataSource,
        private val crashlyticsInitializer: CrashlyticsInitializer,
        private val connectivityMonitor: ConnectivityMonitor // For syncing on network connectivity change
) : DefaultLifecycleObserver {

    /**
     * Kept apart from compositeDisposable so going to the background stops connectivity syncs
     * without cancelling in-flight sync or login calls.
     */
    private var connectivityStateDisposable: Disposable? = null

    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        Timber.d("onCreate() called")

        // Migrations run before Crashlytics setup and the login refresh, once per process start.
        doVersionMigrationsIfNeeded()

        crashlyticsInitializer.init()

        updateLogin()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        onAppForegrounded()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        onAppBackgrounded()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // clear() disposes pending sync and login calls but leaves the container usable for later
        // adds.
        compositeDisposable.clear()
    }

    private fun networkAvailable() {
        Timber.d("networkAvailable() called")
        performFullSync()
    }

    private fun networkUnavailable() {
        Timber.d("networkUnavailable() called")
    }

    private fun onAppForegrounded() {
        Timber.d("onAppForegrounded() called")
        tracking.trackAppOpen()
        performFullSync()
        processLoginUpdate()

        observeNetworkConnectivity()
    }

    private fun observeNetworkConnectivity() {
        // Subscribed on every foreground and disposed in onAppBackgrounded, so each visible period
        // keeps at most one connectivity subscription.
        connectivityStateDisposable = connectivityMonitor.monitor()
                .asFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { connected -> if (connected) networkAvailable() else networkUnavailable() }
    }

    private fun onAppBackgrounded() {
        Timber.d("onAppBackgrounded() called")
        tracking.trackAppClose()
        connectivityStateDisposable?.dispose()
    }

    private fun processLoginUpdate() {
        if (needsToUpdateLogin()) {
            updateLogin()
        } else {
            // If last login time updated is greater than current time, reset it
            // to current time
            if (settingsManager.updateLoginTimestamp > System.currentTimeMillis()) {
                settingsManager.updateLoginTimestamp = System.currentTimeMillis()
            }
        }
    }

    private fun updateLogin() {
        when {
            // This only runs while a user is logged in, and the empty handlers ignore failures, so
            // nothing here retries.
            userManager.isLoggedIn() -> compositeDisposable.add(
                    authenticationDataSource.updateLogin()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    { },
                                    { }
                            )
            )
        }
    }

    private fun performFullSync() {
        compositeDisposable.add(
                syncManager.fullSync()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { },
                                { }
                        )
        )
    }

    private fun needsToUpdateLogin(): Boolean {
        // Example: a stored value of 1_000_000 ms and now at 1_600_000 ms gives 600_000 ≥ 600_000,
        // so the login is refreshed; at 1_599_999 ms it is not.
        return (System.currentTimeMillis() - settingsManager.updateLoginTimestamp) >= UPDATE_LOGIN_TIMESTAMP_CACHE_EXPIRY
    }

    /**
     * What is Version Migration?
     * A version migration is should be done during the first time that the app runs in a newly updated version.
     * Checks are done via [com.quaveno.data.SettingsManager.lastSavedVersionName] for existence.
     *
     * The following versions each have their own version migration:
     * 6.5
     */
    private fun doVersionMigrationsIfNeeded() {
        // Any other stored value runs the migration. The marker is written last, so an interrupted
        // migration runs again on the next start.
        if (settingsManager.lastSavedVersionName != "6.5") {
            // Migration for 6.5

            // Store in shared pref that the current version does not need to update
            settingsManager.updateAppStatus = "CURRENT"

            // Clear the dismissed pop up boolean stored in settings
            infoPopUpsDataSource.setUpdateAppAvailablePopupDismissed(false)

            settingsManager.lastSavedVersionName = "6.5"
        }
        // If there are any more migrations to complete, add another if statement similar to the one above
    }

    companion object {

        // The app calls onAppForegrounded every time the user opens the app.
        // This prevents updating login time every time, and acts as a cache
        private const val UPDATE_LOGIN_TIMESTAMP_CACHE_EXPIRY = 1000 * 60 * 10 // 10 minutes
    }
}
