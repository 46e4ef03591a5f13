/*
 * Asks for the notification-posting runtime permission on Android 13 and above when it is missing.
 * It checks the grant first, then consults the rationale flag so it does not prompt again after a
 * plain denial unless told to.
 */
package com.quaveno.ui.main

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class NotificationPermissionDelegate(private val activity: Activity) {

    /**
     * Below API 33 notifications need no runtime permission, so the call does nothing there.
     */
    fun checkAndRequestNotificationPermission(ignoreShouldShowRationale: Boolean = false) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if(!hasNotificationPermission()) {
                requestNotificationPermission(ignoreShouldShowRationale)
            }
        }
    }

    private fun hasNotificationPermission() = REQUIRED_PERMISSIONS.all { permission ->
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestNotificationPermission(ignorePermissionRequestSeenBefore: Boolean) {
        val permissionRequestSeenBefore = permissionRequestSeenBefore()
        // shouldShowRequestPermissionRationale is true after an earlier denial. By default the
        // request is then skipped, and it is sent only when that flag is false or the caller
        // passes true to override it.
        if (ignorePermissionRequestSeenBefore || !permissionRequestSeenBefore) {
            ActivityCompat.requestPermissions(activity, REQUIRED_PERMISSIONS, REQUEST_CODE)
        }
    }

    private fun permissionRequestSeenBefore(): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity,
            android.Manifest.permission.POST_NOTIFICATIONS)
    }

    companion object {
        private val REQUIRED_PERMISSIONS = arrayOf(android.Manifest.permission.POST_NOTIFICATIONS)
        /**
         * The hosting Activity gets this code back in its permission result callback, which tells
         * it which request the result belongs to.
         */
        const val REQUEST_CODE = 11
    }
}
