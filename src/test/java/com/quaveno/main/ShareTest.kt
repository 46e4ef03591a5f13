/*
 * Checks what happens when another app shares a file into this one through RouterActivity, with
 * one local backend kept for the whole class. A shared image leads to MainActivity on the Storage
 * tab. A shared PDF also leaves one job with JobScheduler, which runUploadJob starts by hand; the
 * test then compares the server's new receipt and its file, read through serverMap. One case lets
 * MainActivity clear the receipts folder before the job runs. The logged-out case expects no job
 * at all.
 */
package com.quaveno.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.quaveno.MyApplication
import com.quaveno.data.models.NavigationOperation
import com.quaveno.testing.AppDriver
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.MainPresenter
import com.quaveno.ui.router.RouterActivity
import localbackend.BackendServer
import org.junit.AfterClass
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import android.app.job.JobParameters
import android.app.job.JobScheduler
import com.google.gson.JsonObject
import com.quaveno.ui.receiptsuploader.ReceiptsUploadJobService
import org.robolectric.Robolectric
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage

/** Sharing an image into the app opens the Storage tab. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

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
        // A 40×60 solid bitmap compressed to PNG at quality 100 gives a real, decodable image to
        // share.
        val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png))
        // Resolving through the package manager checks that the manifest routes an image/png send
        // to RouterActivity, instead of assuming it does.
        val target = app.packageManager.resolveActivity(send, 0)!!.activityInfo
        assertEquals(RouterActivity::class.java.name, target.name)
        // setClassName pins the component just resolved, so the launch uses the same activity that
        // was checked.
        val router = AppDriver.launch<RouterActivity>(send.setClassName(app, target.name)).get()
        val next = shadowOf(router).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(NavigationOperation.ShowTab(tab = MainPresenter.NavigationItem.Storage), next.getParcelableExtra("extra_operation"))
    }

    /** The server's stored receipts and their files (the backend offers no getter for them). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> serverMap(name: String): Map<String, T> = synchronized(backend) {
        (BackendServer::class.java.getDeclaredField(name).apply { isAccessible = true }.get(backend) as Map<String, T>).toMap()
    }

    @Test
    fun sharedPdfIsUploadedToStorage() {
        AppDriver.logIn("employee@example.com")
        val pdf = File(app.cacheDir, "invoice.pdf")
        // A minimal three-object PDF is written as plain text, and after the upload it is compared
        // as text with the server's copy.
        pdf.writeText("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n" +
            "2 0 obj << /Type /Pages /Kids [3 0 R] /Count 1 >> endobj\n3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n%%EOF\n")
        // Receipt keys taken before the share let the test single out the one receipt the upload
        // adds, whatever the backend seeded.
        val before = serverMap<JsonObject>("receipts").keys

        val send = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(pdf))
        val router = AppDriver.launch<RouterActivity>(send.setClassName(app, RouterActivity::class.java.name)).get()
        assertEquals(MainActivity::class.java.name, shadowOf(router).nextStartedActivity.component!!.className)

        // Nothing reaches the server until the job runs, because Robolectric only records
        // scheduled jobs.
        runUploadJob()
        // single fails if the upload added no receipt or more than one.
        val added = serverMap<JsonObject>("receipts").filterKeys { it !in before }.values.single()
        // The receipt must be stored under the account of the employee logged in above, with the
        // shared MIME type.
        assertEquals("acc-employee", added.get("_owner").asString)
        assertEquals("application/pdf", added.get("_contentType").asString)
        // The stored bytes are looked up by the receipt's id and must match the file's text.
        assertEquals(pdf.readText(), String(serverMap<ByteArray>("files")[added.get("id").asString]!!))
    }

    /** Android runs the scheduled upload job when its network constraint holds; Robolectric only records it. */
    private fun runUploadJob() {
        // single asserts exactly one pending job, so a second share or a job left from earlier in
        // the same test would fail here.
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(ReceiptsUploadJobService::class.java.name, job.service.className)
        val service = Robolectric.buildService(ReceiptsUploadJobService::class.java).create().get()
        // JobParameters is built directly from the job's id, extras and transient extras, with
        // nulls and fixed flags for the rest.
        service.onStartJob(JobParameters(null, null, job.id, job.extras, job.transientExtras, null, 0, false, false, true, null, null, null))
        // The upload goes on after onStartJob returns, so the test polls until the shadow records
        // that the job finished.
        AppDriver.waitUntil("the job finished") { shadowOf(service).isJobFinished }
    }

    @Test
    fun sharedPdfReachesTheServerWhenMainActivityCleansStorageBeforeTheUploadJobRuns() {
        AppDriver.logIn("employee@example.com")
        val pdf = File(app.cacheDir, "two-pages.pdf")
        // PDFBox writes a real two-page document, whose page count is checked on the server below.
        PDDocument().use { d -> repeat(2) { d.addPage(PDPage()) }; d.save(pdf) }
        // A file in the external Pictures folder whose disappearance shows that MainActivity's
        // clean-up has run.
        val leftover = File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "leftover.jpg").apply { writeText("old") }
        val before = serverMap<JsonObject>("receipts").keys

        val send = Intent(Intent.ACTION_SEND).setType("application/pdf").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(pdf))
        val router = AppDriver.launch<RouterActivity>(send.setClassName(app, RouterActivity::class.java.name)).get()
        // The MainActivity that the router starts cleans the receipts folder as it starts, before the job runs.
        AppDriver.follow<MainActivity>(router)
        // The job must run only after the clean-up, so the test shows that the shared PDF still
        // reaches the server afterwards.
        AppDriver.waitUntil("the storage cleaned") { !leftover.exists() }

        runUploadJob()
        val added = serverMap<JsonObject>("receipts").filterKeys { it !in before }.values.single()
        // A _pages value of 2 matches the two pages added above.
        assertEquals(2, added.get("_pages").asInt)
        // This PDF is binary, so it is compared byte for byte instead of as text.
        assertArrayEquals(pdf.readBytes(), serverMap<ByteArray>("files")[added.get("id").asString])
    }

    @Test
    fun sharedWhileLoggedOutUploadsNothing() {
        // This test never logs in, and the share is made without a session.
        val png = File(app.cacheDir, "shared.png")
        Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
            .let { b -> png.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png))
        val router = AppDriver.launch<RouterActivity>(send.setClassName(app, RouterActivity::class.java.name)).get()
        assertEquals(MainActivity::class.java.name, shadowOf(router).nextStartedActivity.component!!.className)
        // The router still opens MainActivity, but no upload job is queued.
        assertEquals(emptyList<Any>(), app.getSystemService(JobScheduler::class.java).allPendingJobs)
    }
}
