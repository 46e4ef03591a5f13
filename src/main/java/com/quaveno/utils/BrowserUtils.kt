package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.quaveno.ui.webview.WebViewActivity

/**
 * Opens web pages either inside the app, in WebViewActivity with the page title in its toolbar,
 * or in the device's browser.
 */
object BrowserUtils {

    /**
     * Form used by activities. A page with [showToolbar] opens in WebViewActivity under [title];
     * any other page opens in the browser. Pages behind the user's sign-in
     * ([authorizationRequired]) get JavaScript, which that sign-in needs.
     */
    fun openUrlInWebView(
        activity: Activity,
        title: String,
        url: String,
        authorizationRequired: Boolean = true,
        showToolbar: Boolean = false
    ) {
        if (showToolbar) {
            activity.startActivity(
                WebViewActivity.getIntent(activity, title, url, false, authorizationRequired)
            )
        } else {
            openUrlInBrowser(activity, url)
        }
    }

    /**
     * With [useInAppBrowser] the page opens in WebViewActivity under [title], JavaScript off;
     * otherwise in the browser.
     */
    fun openUrlInWebView(
        context: Context,
        title: String,
        url: String,
        useInAppBrowser: Boolean = false
    ) {
        if (useInAppBrowser) {
            context.startActivity(WebViewActivity.getIntent(context, title, url, false, false))
        } else {
            openUrlInBrowser(context, url)
        }
    }

    fun openUrlInBrowser(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
