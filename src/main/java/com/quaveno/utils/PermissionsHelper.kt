package com.quaveno.utils

import android.app.Activity
import android.view.View

import androidx.core.app.ActivityCompat

/**
 * A helper method, to check give permission through its callback
 * in an activity. The granted or denied or doNotAsk,
 * the three events, will be fetched from the callback
 * and handled accordingly with given lambda functions.
 *
 * The overloads taking a [View] show the permission denied snackbar
 * as the "do NOT ask again" action.
 *
 * @param permission That has got its callback
 * @param grantResults Int array with result of format i.e [(0|-1)]
 * @param permissionGrantedCallback To be run if the permission gets granted
 * @param permissionsDeniedCallback To be run if the permission gets denied
 * @param permissionDoNotAskAgainCallback To be run if the permission gets "do NOT ask again"
 */
fun Activity.permissionCallback(permission: String, grantResults: IntArray,permissionGrantedCallback : ()->Unit,permissionsDeniedCallback : (()->Unit)?,permissionDoNotAskAgainCallback:()->Unit){
        // Only the first result is checked: -1 means denied and 0 means granted. An empty array
        // triggers no callback.
        if(grantResults.getOrNull(0)==-1) {
            permissionsDeniedCallback?.invoke()
            // After a denial, a false rationale flag means further requests are blocked, so the
            // do-not-ask callback runs after the denied one.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                permissionDoNotAskAgainCallback.invoke()
            }
        } else if(grantResults.getOrNull(0)==0) {
            permissionGrantedCallback.invoke()
        }
}

/**
 * Ignores plain denials. The permission-denied snackbar shows only once the user blocks further
 * requests.
 */
fun Activity.permissionCallback(permission: String, grantResults: IntArray,view: View,permissionGrantedCallback : ()->Unit){
    this.permissionCallback(permission, grantResults,permissionGrantedCallback,permissionsDeniedCallback = null){
        BakedSnackBars.getPermissionDeniedSnackbar(this, view).show()
    }
}

/**
 * Same as above, but the caller also handles every denial.
 */
fun Activity.permissionCallback(permission: String, grantResults: IntArray,view: View,permissionGrantedCallback : ()->Unit,permissionsDeniedCallback : (()->Unit)){
    this.permissionCallback(permission, grantResults,permissionGrantedCallback,permissionsDeniedCallback){
        BakedSnackBars.getPermissionDeniedSnackbar(this, view).show()
    }
}
