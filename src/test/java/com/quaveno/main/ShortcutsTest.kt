/*
 * Logs in as a cards user and checks the four dynamic launcher shortcuts that login publishes. The
 * test follows the expense shortcut into MainActivity, which goes on to ScanReceiptsActivity with
 * an expense item. After pinning every published shortcut, it logs out from Settings. It then
 * waits until the disabled pinned ids, read by reflection from Robolectric's ShortcutManager
 * shadow, equal the published ids.
 */
package com.quaveno.main

import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.quaveno.MyApplication
import com.quaveno.R
import com.quaveno.ui.addpayment.scan.ItemToCreate
import com.quaveno.testing.AppDriver
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.settings.SettingsActivity
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowShortcutManager

/** The launcher's app shortcuts: published at login, each opening its flow, disabled at logout. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShortcutsTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()
    /**
     * A getter, so each use fetches the service again from the application context.
     */
    private val manager get() = app.getSystemService(ShortcutManager::class.java)

    /** The ids of the pinned shortcuts that are disabled (Robolectric's shadow sets no flag on them). */
    @Suppress("UNCHECKED_CAST")
    private fun disabledPinnedIds() = (ShadowShortcutManager::class.java.getDeclaredField("disabledPinnedShortcuts")
        .apply { isAccessible = true }.get(null) as Map<String, ShortcutInfo>).keys

    @Test
    fun shortcutsArePublishedAtLoginOpenTheirFlowAndAreDisabledAtLogout() {
        val home = AppDriver.logIn("cards@example.com")
        val published = manager.dynamicShortcuts
        // The ids are compared as a set, so the order in which the shortcuts are published does
        // not matter.
        assertEquals(setOf("create-lunch", "create-mobility", "create-expense", "scan-receipt"), published.map { it.id }.toSet())

        val expense = published.single { it.id == "create-expense" }
        assertEquals(app.getString(R.string.shortcuts_expense_short_label), expense.shortLabel)
        // A copy of the shortcut's intent, bound to this package, is launched the way the launcher
        // would launch it.
        val launched = AppDriver.launch<MainActivity>(Intent(expense.intent).setPackage(app.packageName)).get()
        var next = shadowOf(launched).nextStartedActivity
        // Intents without a component, such as permission requests, are skipped until the first
        // explicit screen.
        while (next != null && next.component == null) next = shadowOf(launched).nextStartedActivity
        assertEquals(ScanReceiptsActivity::class.java.name, next!!.component!!.className)
        // The scanner must receive an expense item, not some other kind of item to create.
        assertTrue(next.getParcelableExtra<ItemToCreate>("extra_item_to_create") is ItemToCreate.ExpenseItem)

        // Pinning gives logout some pinned shortcuts to disable; without it the disabled set would
        // stay empty.
        published.forEach { manager.requestPinShortcut(it, null) } // on the home screen
        shadowOf(home).clickMenuItem(R.id.settings)
        val settings = AppDriver.follow<SettingsActivity>(home).get()
        settings.findViewById<View>(R.id.tv_logout).performClick()
        // The disabled set is compared with every published id, so all four must end up disabled,
        // not just some of them.
        AppDriver.waitUntil("the shortcuts disabled") { disabledPinnedIds() == published.map { it.id }.toSet() }
    }
}
