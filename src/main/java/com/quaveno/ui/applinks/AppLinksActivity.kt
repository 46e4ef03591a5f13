/*
 * Turns an incoming link into a navigation operation, hands it to the main screen and closes
 * itself. The link's path segments choose the operation, and the last segment supplies its
 * identifier.
 */
package com.quaveno.ui.applinks

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.quaveno.data.models.NavigationOperation
import com.quaveno.ui.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppLinksActivity : Hilt_AppLinksActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra("extra_operation", getOperation())
        })

        // Finishing at once keeps this pass-through screen off the back stack.
        finish()
    }

    private fun getOperation(): NavigationOperation? {
        return intent.data?.let {
            when {
                // Checks run in order, so a path holding both "expenses" and "cards" opens the
                // expense; e.g. /expenses/42 yields ShowExpense("42").
                intent.data!!.pathSegments.contains("expenses") -> {
                    it.lastPathSegment?.let { lastPathSegment ->
                        NavigationOperation.ShowExpense(lastPathSegment)
                    }
                }
                intent.data!!.pathSegments.contains("benefits") -> {
                    it.lastPathSegment?.let { lastPathSegment ->
                        NavigationOperation.ShowBenefit(lastPathSegment)
                    }
                }
                intent.data!!.pathSegments.contains("cards") -> {
                    NavigationOperation.ShowCreditCardsTab(it.lastPathSegment)
                }
                else -> {
                    // Unmatched paths, and intents without data, send a null extra.
                    null
                }
            }
        }
    }
}
