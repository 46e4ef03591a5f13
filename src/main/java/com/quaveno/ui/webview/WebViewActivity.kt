/*
 * Shows a web page inside the app, under a toolbar that carries a title and an up arrow. The
 * companion's getIntent builds the launch intent, and can add a language query parameter to the
 * URL first. onCreate then reads the title, URL and JavaScript flag back from that intent's
 * extras, so the activity should be started through getIntent.
 */
package com.quaveno.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.quaveno.databinding.ActivityWebViewBinding
import com.quaveno.utils.LanguageUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {
    private lateinit var binding: ActivityWebViewBinding

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBarLayout.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Title and URL are required; checkNotNull throws IllegalStateException if either extra is
        // missing.
        val title = checkNotNull(intent.getStringExtra(EXTRA_TITLE))
        val urlString = checkNotNull(intent.getStringExtra(EXTRA_URL))
        // JavaScript stays off unless the caller asks for it.
        val javascriptEnabled = intent.getBooleanExtra(EXTRA_JAVASCRIPT_ENABLED, false)

        supportActionBar?.title = title
        binding.webview.webViewClient = MyBrowser()
        binding.webview.settings.javaScriptEnabled = javascriptEnabled

        binding.webview.loadUrl(urlString)
    }

    /**
     * Loads each clicked link in this same WebView, so navigation stays inside the activity.
     */
    private inner class MyBrowser : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            view.loadUrl(url)
            return true
        }
    }

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_JAVASCRIPT_ENABLED = "javascript_enabled"

        private const val LANGUAGE_QUERY_PARAM = "lang"

        fun getIntent(
            context: Context,
            title: String,
            url: String,
            addLanguageToUrl: Boolean,
            javaScriptEnabled: Boolean
        ): Intent {
            val builder = Uri.parse(url).buildUpon()
            if (addLanguageToUrl) {
                // appendQueryParameter encodes the value and adds it after any existing query. For
                // example, a URL with "?a=1" becomes "?a=1&lang=" followed by the default
                // language.
                builder.appendQueryParameter(LANGUAGE_QUERY_PARAM, LanguageUtils.getDefaultLanguage())
            }

            return Intent(context, WebViewActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_URL, builder.build().toString())
                putExtra(EXTRA_JAVASCRIPT_ENABLED, javaScriptEnabled)
            }
        }
    }
}
