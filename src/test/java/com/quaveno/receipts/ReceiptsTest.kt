package com.quaveno.receipts

import android.Manifest
import android.app.job.JobInfo
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.Activity
import androidx.camera.core.CameraSelector
import androidx.camera.core.CameraState
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.DialogFragment
import com.quaveno.R
import com.quaveno.ui.addpayment.scan.ScanReceiptsActivity
import com.quaveno.ui.main.addexpense.AddExpenseActivity
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.junit.Assert.assertFalse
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

    /** A back camera on Robolectric's shadow camera service, with the stream sizes CameraX asks for. */
    private fun addBackCamera() {
        val characteristics = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(characteristics).apply {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED)
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(ImageFormat.PRIVATE, Size(1920, 1080)).addOutputSize(ImageFormat.PRIVATE, Size(640, 480))
                .addOutputSize(ImageFormat.YUV_420_888, Size(1920, 1080)).addOutputSize(ImageFormat.YUV_420_888, Size(640, 480))
                .addOutputSize(0x21 /* the HAL's BLOB format, JPEG's internal one */, Size(1920, 1080))
                .build())
        }
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
    }

    @Test
    fun scanReceiptsStartsCameraXOnTheDevicesBackCamera() {
        addBackCamera()
        val main = AppDriver.logIn("employee@example.com")
        main.findViewById<View>(R.id.addButton).performClick()
        val add = AppDriver.follow<AddExpenseActivity>(main).get()
        tapRow(add, add.getString(R.string.add_item_receipt_title))
        val scan = AppDriver.follow<ScanReceiptsActivity>(add).get()
        // First the storage hint; the camera opens once it is closed.
        AppDriver.waitUntil("the storage hint") { scan.supportFragmentManager.fragments.any { it is DialogFragment } }
        val hint = scan.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        hint.requireView().findViewById<View>(R.id.tv_negative).performClick()

        val provider = ProcessCameraProvider.getInstance(scan)
        AppDriver.waitUntil("CameraX started") { provider.isDone }
        val camera = provider.get().availableCameraInfos.single()
        AppDriver.waitUntil("the back camera open") { camera.cameraState.value?.type == CameraState.Type.OPEN }
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.lensFacing)
        assertTrue(scan.findViewById<View>(R.id.cameraView).isShown)
        assertFalse(scan.isFinishing)
    }
}
