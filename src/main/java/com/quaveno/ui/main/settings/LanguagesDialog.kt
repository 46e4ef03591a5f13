/*
 * Shows a bottom-sheet dialog of four app languages and, when one is picked, applies it as the app
 * locale and reopens the settings screen. Rows come from languageItems, which is built afresh from
 * a fixed Locale list with icons from getIcon. A chosen row's code goes to selectLanguage, which
 * dismisses the dialog, sets the locales and starts SettingsActivity.
 */
package com.quaveno.ui.main.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.os.LocaleListCompat
import com.quaveno.R
import com.quaveno.ui.components.BottomSheetSelectionDialog
import com.quaveno.ui.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class LanguagesDialog : Hilt_LanguagesDialog() {
    /**
     * Recomputed on every read, and the row whose language equals the language of
     * Locale.getDefault() is marked selected.
     */
    private val languageItems: List<LanguageItem>
        get() {
            val languages = listOf(GERMAN, ENGLISH, SPANISH, DUTCH)
            return languages.map {
                var title = it.getDisplayLanguage(it)
                if (title.isNotEmpty()) {
                    // Capitalizes only the first character, using the language's own locale rules,
                    // so "español" becomes "Español".
                    title = title[0].titlecase(it) + title.substring(1)
                }

                LanguageItem(
                    language = it.language,
                    title = title,
                    icon = getIcon(it),
                    selected = Locale.getDefault().language == it.language,
                )
            }
        }

    @DrawableRes
    private fun getIcon(language: Locale): Int {
        // Matching is on the language code only, and any locale outside the four constants throws
        // IllegalStateException.
        return when (language.language) {
            ENGLISH.language -> R.drawable.ic_english
            GERMAN.language -> R.drawable.ic_german
            SPANISH.language -> R.drawable.ic_spanish
            DUTCH.language  -> R.drawable.ic_dutch
            else -> error("icon not found for ${language.language}")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Keeps the composition alive until the lifecycle of the fragment's view tree is
        // destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        setContent {
            AppTheme {
                BottomSheetSelectionDialog(
                    title = stringResource(R.string.settings_language),
                    items = languageItems,
                    onItemSelected = {
                        selectLanguage(it.language)
                    }
                )
            }
        }
    }

    private fun selectLanguage(language: String) {
        dismiss()
        // A bare language tag such as "nl" is passed, so no region is set.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(language))

        // restart activity to apply new language
        val intent = Intent(requireContext(), SettingsActivity::class.java)
        intent.putExtra("extra_language_changed_successfully", true)
        // CLEAR_TOP with SINGLE_TOP reuses an existing SettingsActivity on the back stack and
        // closes the activities above it, rather than stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    companion object {
        private val ENGLISH = Locale.ENGLISH
        private val GERMAN = Locale.GERMAN
        private val SPANISH = Locale("es")
        private val DUTCH  = Locale("nl")
    }
}
