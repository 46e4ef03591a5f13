package com.quaveno.storage

import com.quaveno.R
import com.quaveno.testing.AppDriver
import com.quaveno.ui.main.storage.StorageFragment
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Receipts kept in storage: the storage tab and the upload of receipts to it (issue 11). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StorageTest {

    companion object {
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    @Test
    fun storageTabListsTheUnassignedReceiptsFromTheServer() {
        val main = AppDriver.logIn("employee@example.com")
        main.findViewById<android.view.View>(R.id.tab_storage).performClick()
        fun storageTexts() = main.supportFragmentManager.fragments.filterIsInstance<StorageFragment>()
            .firstOrNull()?.view?.let { AppDriver.visibleTexts(it) }.orEmpty()
        AppDriver.waitUntil("the unassigned receipt") { "Office World" in storageTexts() }
        val texts = storageTexts()
        // rcp-1 (Bakery Sun) and rcp-4 (Taxi Nord) are attached to expenses, so not in storage.
        assertFalse(texts.toString(), "Taxi Nord" in texts || "Bakery Sun" in texts)
        assertTrue(texts.toString(), "Office World" in texts)
    }
}
