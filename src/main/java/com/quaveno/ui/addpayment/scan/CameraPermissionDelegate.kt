package com.quaveno.ui.addpayment.scan

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import javax.inject.Inject

/**
 * Handles camera permission.
 */
class CameraPermissionDelegate @Inject constructor(
    private val activity: Activity
) {

    companion object {
        /**
         * The grant result is delivered to the activity's onRequestPermissionsResult tagged with
         * this code, so the caller matches on it.
         */
        const val REQUEST_CODE = 10
        private val REQUIRED_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
    }

    /**
     * @return true - if all required permissions is granted, false - otherwise.
     */
    fun hasCameraPermission(): Boolean =
        REQUIRED_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Requests permission to work with camera.
     */
    fun requestCameraPermission() {
        // Asynchronous: returns at once, and the outcome arrives later through the activity
        // callback.
        ActivityCompat.requestPermissions(
            activity,
            REQUIRED_PERMISSIONS,
            REQUEST_CODE,
        )
    }
}
