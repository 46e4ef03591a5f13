package com.quaveno.expense

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.google.gson.JsonObject
import com.quaveno.R
import com.quaveno.testing.AppDriver
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.folder.FolderActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.addexpense.AddExpenseActivity
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The employee's expense flows: open and submit a draft, create a folder. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExpenseFlowTest {

    companion object {
        lateinit var backend: BackendServer

        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()

        /** The server's stored expense (the backend offers no getter for it). */
        @Suppress("UNCHECKED_CAST")
        fun serverExpenses(): Map<String, JsonObject> = synchronized(backend) {
            (BackendServer::class.java.getDeclaredField("expenses").apply { isAccessible = true }
                .get(backend) as Map<String, JsonObject>).toMap()
        }

        fun serverField(id: String, field: String): String? =
            serverExpenses()[id]?.get(field)?.takeIf { it.isJsonPrimitive }?.asString


        /** The roots of [activity]'s window and of the popups it opened (Compose menus). */
        private fun roots(activity: Activity): List<View> {
            @Suppress("UNCHECKED_CAST")
            val windows = android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews")
                .apply { isAccessible = true }.get(android.view.WindowManagerGlobal.getInstance()) as List<View>
            return listOf(activity.window.decorView) + windows.filter { it.javaClass.simpleName.contains("Popup") }
        }

        /** The Compose nodes (merged, as a person reads them) on [activity]'s screen. */
        fun nodes(activity: Activity): List<SemanticsNode> = buildList {
            fun addTree(n: SemanticsNode) { add(n); n.children.forEach(::addTree) }
            fun walk(v: View) {
                if (v is RootForTest) addTree(v.semanticsOwner.rootSemanticsNode)
                if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
            }
            roots(activity).forEach(::walk)
        }

        fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

        /** The node that shows all of [texts] (a row shows its label and value), waiting for it. */
        fun node(activity: Activity, vararg texts: String, clickable: Boolean = false): SemanticsNode {
            fun matches(n: SemanticsNode) = n.texts().let { t -> texts.all { x -> t.any { x in it } } } &&
                (!clickable || SemanticsActions.OnClick in n.config)
            AppDriver.waitUntil("${texts.toList()} on ${activity.javaClass.simpleName}") { nodes(activity).any(::matches) }
            return nodes(activity).first(::matches)
        }

        fun tap(node: SemanticsNode) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
            AppDriver.waitUntil("the tap") { true }
        }

        fun tap(activity: Activity, vararg texts: String) = tap(node(activity, *texts, clickable = true))

        /** Taps the list row that shows [text], as a person taps it. */
        fun tapRow(activity: Activity, text: String) {
            AppDriver.waitUntil("\"$text\" on screen") { text in AppDriver.visibleTexts(activity.window.decorView) }
            fun find(v: View): View? = when {
                v is TextView && v.text.toString() == text && v.isShown -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            var v: View? = find(activity.window.decorView)
            while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
            v!!.performClick()
        }
    }


    private fun openSummary(email: String, merchant: String): ExpenseSummaryActivity {
        val main = AppDriver.logIn(email)
        tapRow(main, merchant)
        return AppDriver.follow<ExpenseSummaryActivity>(main).get()
    }

    @Test
    fun createFolderFromAddExpenseCreatesAFolderOnTheServerAndOpensIt() {
        val main = AppDriver.logIn("employee@example.com")
        main.findViewById<View>(R.id.addButton).performClick()
        val add = AppDriver.follow<AddExpenseActivity>(main).get()
        tapRow(add, "Folder")
        val main2 = AppDriver.follow<MainActivity>(add).get()

        AppDriver.waitUntil("a FOLDER on the server") {
            serverExpenses().values.any { serverFieldOf(it, "type") == "FOLDER" && serverFieldOf(it, "_owner") == "acc-employee" }
        }
        val folder = serverExpenses().values.first { serverFieldOf(it, "type") == "FOLDER" }
        assertEquals("New folder", serverFieldOf(folder, "purpose"))

        val folderScreen = AppDriver.follow<FolderActivity>(main2).get()
        AppDriver.waitUntil("the folder's name") { "New folder" in AppDriver.visibleTexts(folderScreen.window.decorView) }
    }

    private fun serverFieldOf(e: JsonObject, field: String) = e.get(field)?.takeIf { it.isJsonPrimitive }?.asString
}
