/*
 * Shows a title and a paragraph passed in the intent on a Compose screen whose navigation action
 * acts as back.
 */
package com.quaveno.ui.info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.quaveno.ui.components.InfoParagraphScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InfoParagraphActivity : Hilt_InfoParagraphActivity() {

    companion object {
        const val TITLE_EXTRA = "title_extra"
        const val DESCRIPTION_EXTRA = "description_extra"

        fun newIntent(context: Context, title: String, description: String): Intent {
            return Intent(context, InfoParagraphActivity::class.java).apply {
                putExtra(TITLE_EXTRA, title)
                putExtra(DESCRIPTION_EXTRA, description)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras are required. Launching without newIntent, or with either extra missing,
        // throws IllegalStateException here.
        val title = checkNotNull(intent.getStringExtra(TITLE_EXTRA))
        val description = checkNotNull(intent.getStringExtra(DESCRIPTION_EXTRA))
        setContent {
            // Going through the dispatcher lets any registered back callbacks handle the action
            // before the activity's default back behaviour.
            InfoParagraphScreen(navigationAction = { onBackPressedDispatcher.onBackPressed() }, title, description)
        }
    }
}
