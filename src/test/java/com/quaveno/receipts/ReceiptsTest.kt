package com.quaveno.receipts

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.PersistableBundle
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.quaveno.MyApplication
import com.quaveno.testing.AppDriver
import com.quaveno.ui.receiptsuploader.ReceiptsUploadJobService
import com.quaveno.ui.router.RouterActivity
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Receipts: upload in the background, preview and edit, OCR, attachments, the camera (issue 11). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class ReceiptsTest {

    companion object {
        lateinit var backend: BackendServer
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()

        @Suppress("UNCHECKED_CAST")
        private fun <T> field(name: String) = BackendServer::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(backend) as T

        /** The server's stored receipts and their files (the backend offers no getter for them). */
        fun serverReceipts(): Map<String, JsonObject> = synchronized(backend) { field<Map<String, JsonObject>>("receipts").toMap() }
        fun serverFile(id: String): ByteArray? = synchronized(backend) { field<Map<String, ByteArray>>("files")[id] }
    }

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /** A PNG receipt image in the app's cache, as a gallery or another app would hand it over. */
    private fun pngFile(name: String, color: Int = Color.BLUE): File = File(app.cacheDir, name).apply {
        val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Runs the job that JobScheduler holds as the system would once its constraints are met: the
     * service is created and handed the job's parameters (Robolectric only records scheduled jobs).
     */
    private fun runPendingJob(job: JobInfo): ReceiptsUploadJobService {
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        val args = constructor.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> job.id
                Boolean::class.javaPrimitiveType -> false
                PersistableBundle::class.java -> job.extras
                Bundle::class.java -> Bundle()
                else -> null
            }
        }
        val params = constructor.apply { isAccessible = true }.newInstance(*args.toTypedArray()) as JobParameters
        val service = Robolectric.buildService(ReceiptsUploadJobService::class.java).create().get()
        assertTrue(service.onStartJob(params))
        return service
    }

    private fun employeeReceipts() = serverReceipts().values.filter { it.get("_owner").asString == "acc-employee" }.map { it.get("id").asString }

    @Test
    fun backgroundUploadOfASharedReceiptStoresItOnTheServer() {
        AppDriver.logIn("employee@example.com")
        val before = employeeReceipts()
        val png = pngFile("shared.png")
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png))
            .setClassName(app, RouterActivity::class.java.name)
        AppDriver.launch<RouterActivity>(send)

        // AppModule picks the JobScheduler coordinator on this SDK (35): one job, not run by Robolectric.
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(ReceiptsUploadJobService::class.java.name, job.service.className)
        val service = runPendingJob(job)

        AppDriver.waitUntil("the uploaded receipt on the server") { employeeReceipts().size > before.size }
        val id = (employeeReceipts() - before.toSet()).single()
        assertArrayEquals(png.readBytes(), serverFile(id))
        AppDriver.waitUntil("the job finished") { shadowOf(service).isJobFinished }
    }
}
