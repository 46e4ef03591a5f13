package com.quaveno.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.quaveno.R

/**
 * Snackbars with a fixed text and action, shown from several screens.
 */
object BakedSnackBars {

    /**
     * For a permission the user blocked: only the app's settings page can grant it now, so the
     * action opens that page.
     */
    fun getPermissionDeniedSnackbar(activity: Activity, view: View): Snackbar =
        Snackbar.make(view, R.string.permission_lead_to_settings, Snackbar.LENGTH_LONG)
            .setAction(R.string.permission_lead_to_settings_action) {
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    )
                )
            }
}
