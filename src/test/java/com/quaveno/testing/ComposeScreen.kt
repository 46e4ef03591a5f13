package com.quaveno.testing

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.rules.TestRule
import org.junit.runners.model.Statement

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

/**
 * Robolectric empties the main looper between the tests of a sandbox. A Compose dispatch that it
 * drops (a test that ended amid its Compose screens' work) stops AndroidUiDispatcher.Main for the
 * rest of the sandbox, and with it GlobalSnapshotManager's applying of global state writes: the
 * Compose rule then never gets idle (AppNotIdleException). This rule applies them on the main
 * looper, as GlobalSnapshotManager does. Use it before the Compose rule: `@get:Rule(order = 0)`.
 */
fun composeSnapshotApplier() = TestRule { base, _ ->
    object : Statement() {
        override fun evaluate() {
            val main = Handler(Looper.getMainLooper())
            val scheduled = AtomicBoolean()
            Snapshot.sendApplyNotifications()
            val observer = Snapshot.registerGlobalWriteObserver {
                if (scheduled.compareAndSet(false, true)) main.post { scheduled.set(false); Snapshot.sendApplyNotifications() }
            }
            try { base.evaluate() } finally { observer.dispose() }
        }
    }
}
