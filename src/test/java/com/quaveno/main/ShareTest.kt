package com.quaveno.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.quaveno.MyApplication
import com.quaveno.data.models.NavigationOperation
import com.quaveno.testing.AppDriver
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.MainPresenter
import com.quaveno.ui.router.RouterActivity
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Sharing an image into the app opens the Storage tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {

    companion object {
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()
    }

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    @Test
    fun sharedImageOpensTheStorageTab() {
        AppDriver.logIn("employee@example.com")
        val png = File(app.cacheDir, "shared.png")
        val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png))
        val target = app.packageManager.resolveActivity(send, 0)!!.activityInfo
        assertEquals(RouterActivity::class.java.name, target.name)
        val router = AppDriver.launch<RouterActivity>(send.setClassName(app, target.name)).get()
        val next = shadowOf(router).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(NavigationOperation.ShowTab(tab = MainPresenter.NavigationItem.Storage), next.getParcelableExtra("extra_operation"))
    }
}
