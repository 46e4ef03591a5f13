package com.quaveno.testing

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction

/** What a person sees on the Compose screens: whether [text] is shown. */
fun ComposeTestRule.shows(text: String, substring: Boolean = false) =
    onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

/** Every text on the Compose screens, for failure messages. */
fun ComposeTestRule.screenTexts() = onAllNodes(SemanticsMatcher("any") { true }, useUnmergedTree = true)
    .fetchSemanticsNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }

/** Waits until [text] is shown, idling the main looper while the backend answers. */
fun ComposeTestRule.waitFor(text: String, substring: Boolean = false, timeoutMs: Long = 20_000) = try {
    AppDriver.waitUntil("\"$text\" on screen", timeoutMs) { shows(text, substring) }
} catch (e: AssertionError) {
    throw AssertionError("${e.message}; shown: ${screenTexts()}")
}

/** Taps the first node showing [text]. */
fun ComposeTestRule.click(text: String, substring: Boolean = false) =
    onAllNodesWithText(text, substring).onFirst().performSemanticsAction(SemanticsActions.OnClick)
