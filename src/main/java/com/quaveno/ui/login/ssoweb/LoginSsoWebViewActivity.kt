/*
 * Shows an SSO sign-in page in a WebView and returns the token it produces to the caller.
 * newIntent packs the start URL; onCreate clears all cookies, enables JavaScript and loads that
 * URL. MyBrowser keeps each intercepted navigation inside the WebView until one reaches the login
 * callback address, whose TokenValue query parameter is returned under EXTRA_SSO_TOKEN with
 * RESULT_OK.
 */
package com.quaveno.ui.login.ssoweb

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quaveno.databinding.ActivityWebViewBinding

import dagger.hilt.android.AndroidEntryPoint

import timber.log.Timber

@AndroidEntryPoint
class LoginSsoWebViewActivity : Hilt_LoginSsoWebViewActivity() {

    private lateinit var binding: ActivityWebViewBinding

    override val mustBeAuthenticated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.webview.webViewClient = MyBrowser()
        binding.webview.settings.javaScriptEnabled = true

        // Cookies are removed before loading, so no cookie from an earlier sign-in is sent with
        // the first request.
        CookieManager.getInstance().removeAllCookies(null)

        // Throws IllegalStateException if the activity is started without the URL extra, so launch
        // it through newIntent.
        binding.webview.loadUrl(checkNotNull(intent.getStringExtra(EXTRA_SSO_URL)))
    }

    private inner class MyBrowser : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Query parameters are left out of the log since they may carry the SSO token
            Timber.d(url.substringBefore('?'))
            if (url.startsWith("https://app.sso-vendor.example/sso/login")) {
                // The token is null when the parameter is missing, and the result is still
                // RESULT_OK.
                val ssoToken = Uri.parse(url).getQueryParameter("TokenValue")

                val resultIntent = Intent().apply {
                    putExtra(EXTRA_SSO_TOKEN, ssoToken)
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            } else {
                view.loadUrl(url)
            }

            // Returning true cancels the original navigation: the else branch has already loaded
            // the URL in this WebView, and the callback branch finishes without loading it.
            return true
        }
    }

    companion object {
        private const val EXTRA_SSO_URL = "extra_sso_url"

        const val EXTRA_SSO_TOKEN = "extra_sso_token"

        fun newIntent(context: Context, url: String): Intent {
            val i = Intent(context, LoginSsoWebViewActivity::class.java)
            i.putExtra(EXTRA_SSO_URL, url)
            return i
        }

    }

}
