/*
 * Callback that receives true or false as the loading state changes.
 */
package com.quaveno.ui.infodialog

interface LoadingStateListener {
    fun onLoadingStateChanged(isLoading: Boolean)
}
