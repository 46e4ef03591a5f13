/*
 * Wraps the check and the request for the fine location permission around a single activity.
 * Callers check hasLocationPermission first and call requestLocationPermission when it returns
 * false.
 */
package com.quaveno.ui.placeselector

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsDelegate(private val activity: Activity) {

    fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(activity, ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED

    fun requestLocationPermission() =
        ActivityCompat.requestPermissions(activity, arrayOf(ACCESS_FINE_LOCATION), REQUEST_CODE)

    companion object {
        // The activity's permission result callback receives this code for the request made here.
        const val REQUEST_CODE = 10
    }
}
