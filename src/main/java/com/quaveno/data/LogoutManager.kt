/*
 * Signs the user out and wipes what the app keeps on the device. logout asks the server to end the
 * session when an access token exists, then clearAllData resets user data, settings, caches, the
 * pending upload and expense lists, benefit submissions, database tables, stored pictures, the
 * Google sign-in and app shortcuts. Every step runs on the calling thread except the database
 * clear, which runs on the io scheduler.
 */
package com.quaveno.data

import android.content.Context
import android.os.Environment
import com.quaveno.R
import com.quaveno.data.db.AppDatabase
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.qualifiers.ApplicationContext
import io.intercom.android.sdk.Intercom
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import javax.inject.Inject

class LogoutManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val authenticationDataSource: AuthenticationDataSource,
    private val receiptsDataSource: ReceiptsDataSource,
    private val expenseSubmitter: ExpenseSubmitter,
    private val userManager: UserManager,
    private val settingsManager: SettingsManager,
    private val benefitDataSource: BenefitDataSource,
    private val appDatabase: AppDatabase,
    private val defaultDatesDataSource: DefaultDatesDataSource,
    private val appShortcutsHandler: AppShortcutsHandler,
    private val cacheManager: CacheManager,
) {

    fun logout() {
        // The token is read here, before clearAllData calls userManager.clearData, and the server
        // logout is skipped when no token exists.
        userManager.accessToken?.let {
            authenticationDataSource.logout(it, null)
        }
        clearAllData()
    }

    private fun clearAllData() {
        userManager.clearData()
        settingsManager.clearData()
        cacheManager.clearCache()
        // The default date is reset to the current time instead of being cleared.
        defaultDatesDataSource.setDefaultDate(Date())
        Intercom.client().logout()
        // Pushing empty lists into the relays means any subscriber sees no pending receipt uploads
        // or expenses after logout.
        receiptsDataSource.receiptUploadsRelay.accept(emptyList())
        expenseSubmitter.expensesRelay.accept(emptyList())
        benefitDataSource.clearAllBenefitSubmissions()
        clearAllDatabaseTables()
        // getExternalFilesDir returns null when external storage is not available;
        // deleteRecursively also removes the Pictures directory itself.
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)?.let {
            if (it.exists()) {
                it.deleteRecursively()
            }
        }
        signOutFromGoogle(context)
        appShortcutsHandler.disableAllShortcuts()
    }

    private fun signOutFromGoogle(context: Context) {
        // Builds a client that requests email and an ID token for the default_web_client_id
        // resource; the result of signOut is not observed.
        val googleSignInOptions =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken(context.getString(R.string.default_web_client_id))
                .build()
        val googleSignInClient = GoogleSignIn.getClient(context, googleSignInOptions)
        googleSignInClient.signOut()
    }

    private fun clearAllDatabaseTables() {
        // Runs on an io thread with its errors ignored and the Disposable dropped, so logout
        // returns before the tables are empty.
        Completable.fromAction { appDatabase.clearAllTables() }
            .onErrorComplete()
            .subscribeOn(Schedulers.io())
            .subscribe()
    }
}
