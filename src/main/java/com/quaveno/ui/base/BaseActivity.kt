/*
 * Guards screens that need a signed-in user. On each resume it either shows a non-cancellable
 * logged-out dialog at once, or listens on the event bus for a logout event while the screen is in
 * the foreground. Confirming the dialog clears the task and opens onboarding. Subclasses opt out
 * through mustBeAuthenticated.
 */
package com.quaveno.ui.base

import android.content.Intent
import android.view.MenuItem

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.quaveno.R
import com.quaveno.bus.RxBus
import com.quaveno.bus.events.LogoutEvent
import com.quaveno.ui.onboarding.OnboardingActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Base activity. Will redirect to the onboarding screen if the user is logged out.
 */
abstract class BaseActivity : AppCompatActivity() {

    private val viewModel: BaseActivityViewModel by viewModels()

    /**
     * Override with false on screens reachable while logged out; onResume then does nothing.
     */
    open val mustBeAuthenticated: Boolean = true

    private var logoutEventDisposable: Disposable? = null
    private var loggedOutDialog: AlertDialog? = null

    override fun onResume() {
        super.onResume()
        if (mustBeAuthenticated) {
            if (viewModel.isLoggedIn) {
                // The subscription lives from onResume to onPause, and events move to the main
                // thread because the dialog touches views.
                logoutEventDisposable = RxBus.listen(LogoutEvent::class).observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        showUserLoggedOutDialog()
                    }
            } else {
                showUserLoggedOutDialog()
            }
        }
    }

    private fun showUserLoggedOutDialog() {
        // Skips building a second dialog while one is on screen, so repeated logout events show
        // only one.
        if (loggedOutDialog == null || !loggedOutDialog!!.isShowing) {
            val activity = this
            loggedOutDialog = MaterialAlertDialogBuilder(this)
                .setCancelable(false)
                .setMessage(R.string.logged_out_dialog_meesage)
                .setPositiveButton(R.string.ok) { _, _ ->
                    val intent = Intent(activity, OnboardingActivity::class.java)
                    // Clearing the task drops every earlier screen, so Back cannot return to
                    // authenticated content.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    activity.startActivity(intent)
                    activity.finish()
                }.show()
        }
    }

    override fun onPause() {
        super.onPause()
        logoutEventDisposable?.dispose()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            item.itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
