/*
 * Runs a sign-in web page in a WebView and returns the token from its final redirect to the
 * caller. newIntent supplies the start URL, and onCreate loads it after clearing cookies. Each
 * navigation then passes through MyBrowser.
 */
package com.quaveno.ui.login.sso_web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quaveno.databinding.ActivityWebViewBinding
import com.quaveno.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class LoginSsoWebViewActivity : BaseActivity() {

    companion object {
        /**
         * This key is public so the caller can read the token from the result intent.
         */
        const val EXTRA_SSO_TOKEN = "extra_sso_token"
        private const val EXTRA_SSO_URL = "extra_sso_url"

        fun newIntent(context: Context, url: String): Intent {
            val intent = Intent(context, LoginSsoWebViewActivity::class.java)
            intent.putExtra(EXTRA_SSO_URL, url)
            return intent
        }
    }

    override val mustBeAuthenticated = false

    private lateinit var binding: ActivityWebViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        binding.webview.webViewClient = MyBrowser()
        binding.webview.settings.javaScriptEnabled = true

        // Clears stored cookies so that an earlier web session cannot skip the sign-in. The null
        // argument means no callback is run when clearing is done.
        CookieManager.getInstance().removeAllCookies(null)

        // Throws IllegalStateException if the activity was started without the intent from
        // newIntent.
        val url = checkNotNull(intent.getStringExtra(EXTRA_SSO_URL))
        binding.webview.loadUrl(url)
    }

    private inner class MyBrowser : WebViewClient() {
        /**
         * Returning true stops the WebView from loading the URL by itself, so every other URL is
         * loaded explicitly.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // The SSO flow ends on this redirect, which carries the token as a query parameter.
            if (url.startsWith("https://app.vendor.example/sso/login")) {
                val uri = Uri.parse(url)
                // If the redirect has no TokenValue, this is null, and the result still reports
                // RESULT_OK.
                val token = uri.getQueryParameter("TokenValue")
                val resultData = Intent()
                resultData.putExtra(EXTRA_SSO_TOKEN, token)
                setResult(RESULT_OK, resultData)
                finish()
            } else {
                Timber.d(url)
                view.loadUrl(url)
            }
            return true
        }
    }
}
