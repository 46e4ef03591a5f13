/*
 * Drives the receipt flows end to end under Robolectric on a tall screen, against one local
 * backend per class. Companion helpers read and change that backend by reflection, while holding
 * its lock. Shared images go through RouterActivity into a single JobScheduler job, which
 * runPendingJob starts by hand. Screen flows run from the add screen or an expense summary through
 * the scanner, preview, edit, OCR, storage selector and attachment screens, moving between them
 * with next and started. Compose runs on a manual clock, so a wait that needs frames advances it.
 * The tests then check server state, file bytes, notifications and the intents passed between
 * screens.
 */
package com.quaveno.receipts

import com.quaveno.testing.composeSnapshotApplier
import android.Manifest
import android.app.job.JobInfo
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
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
import org.robolectric.shadows.ShadowDialog
import com.quaveno.ui.expensesummary.ExpenseSummaryActivity
import com.quaveno.ui.addpayment.editattachment.EditAttachmentActivity
import com.quaveno.ui.addpayment.receiptspreview.myreceipt.MyReceiptFragment
import com.quaveno.testing.click
import com.quaveno.ui.addpayment.ocr.OcrActivity
import com.quaveno.ui.addpayment.amount.PaymentAmountActivity
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.testing.waitFor
import com.quaveno.testing.shows
import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import com.quaveno.ui.views.PolygonView
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivity
import com.quaveno.ui.addpayment.editreceipt.EditReceiptActivity
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.quaveno.ui.main.MainActivity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.app.Notification
import android.app.NotificationManager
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
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.runner.RunWith
import androidx.appcompat.app.AlertDialog
import android.content.DialogInterface
import androidx.test.platform.app.InstrumentationRegistry
import com.quaveno.ui.storage.storageselector.StorageSelectorActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Receipts: upload in the background, preview and edit, OCR, attachments, the camera. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h1600dp")
class ReceiptsTest {

    @get:Rule val settled = AppDriver.settledAfterEachTest()

    companion object {
        lateinit var backend: BackendServer
        // One backend serves every test in the class, and the companion's helpers reach into it
        // through the same instance.
        @JvmStatic @BeforeClass fun up() { backend = AppDriver.startBackend() }
        @JvmStatic @AfterClass fun down() = backend.stop()

        @Suppress("UNCHECKED_CAST")
        private fun <T> field(name: String) = BackendServer::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.get(backend) as T

        /** The server's stored receipts and their files (the backend offers no getter for them). */
        fun serverReceipts(): Map<String, JsonObject> = synchronized(backend) { field<Map<String, JsonObject>>("receipts").toMap() }
        /** Taps the list row that shows [text], as a person taps it. */
        fun tapRow(activity: Activity, text: String, long: Boolean = false) {
            // The wait comes before the search, because searching too early finds nothing and the
            // !! below then fails.
            AppDriver.waitUntil("\"$text\" on screen") { text in AppDriver.visibleTexts(activity.window.decorView) }
            // A depth-first search for the first shown TextView whose text equals [text] exactly;
            // hidden views with the same text are skipped.
            fun find(v: View): View? = when {
                v is TextView && v.text.toString() == text && v.isShown -> v
                v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
                else -> null
            }
            // The match is usually a label inside the row, not the view that takes the tap.
            var v: View? = find(activity.window.decorView)
            // Climbs the parents until one takes the requested kind of tap: a long tap needs
            // isLongClickable, a short one needs an attached click listener.
            while (v != null && !(if (long) v.isLongClickable else v.hasOnClickListeners())) v = v.parent as? View
            // If no ancestor qualifies, v is null and !! fails the test.
            if (long) v!!.performLongClick() else v!!.performClick()
        }

        /** A receipt that reached the employee's storage from outside the app: a copy of the seeded "Office World" (rcp-2). */
        fun storeReceipt(id: String, merchant: String) = synchronized(backend) {
            // Writes into the backend's live map rather than a copy, so the receipt is there for
            // the app's next request.
            val receipts = field<MutableMap<String, JsonObject>>("receipts")
            // deepCopy leaves the seeded rcp-2 unchanged, and getValue throws if rcp-2 is missing.
            receipts[id] = receipts.getValue("rcp-2").deepCopy().apply { addProperty("id", id); addProperty("merchantName", merchant) }
            // The new id points at the same byte array as rcp-2's file.
            field<MutableMap<String, ByteArray>>("files")[id] = field<Map<String, ByteArray>>("files").getValue("rcp-2")
        }

        // Reads the stored expense's originatorStatus; getValue throws for an unknown id.
        fun serverStatus(id: String): String = synchronized(backend) { field<Map<String, JsonObject>>("expenses").getValue(id).get("originatorStatus").asString }
        // Returns null when no file is stored under the id.
        fun serverFile(id: String): ByteArray? = synchronized(backend) { field<Map<String, ByteArray>>("files")[id] }
    }

    /** Compose screens here show endless loading animations: their clock only moves when told. */
    @get:Rule(order = 0) val globalSnapshotApplier = composeSnapshotApplier()
    /**
     * With autoAdvance off, Compose frames move only through mainClock, as the summary test does
     * with advanceTimeBy(16).
     */
    @get:Rule(order = 1) val compose = createEmptyComposeRule().also { it.mainClock.autoAdvance = false }

    private val app = ApplicationProvider.getApplicationContext<MyApplication>()

    /** A PNG receipt image in the app's cache, as a gallery or another app would hand it over. */
    private fun pngFile(name: String, color: Int = Color.BLUE): File = File(app.cacheDir, name).apply {
        // Every image is 40×60, so the edit and upload checks can expect 60×40 after a quarter
        // turn.
        val bitmap = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Runs the job that JobScheduler holds as the system would once its constraints are met: the
     * service is created and handed the job's parameters (Robolectric only records scheduled jobs).
     */
    private fun runPendingJob(job: JobInfo): ReceiptsUploadJobService {
        // The constructor with the most parameters is used, and the arguments are matched to its
        // parameter types below.
        val constructor = JobParameters::class.java.declaredConstructors.maxBy { it.parameterCount }
        // The arguments are chosen by type: every int gets the job id, every boolean false, a
        // PersistableBundle the job's extras, a Bundle an empty one, and anything else null.
        val args = constructor.parameterTypes.map {
            when (it) {
                Int::class.javaPrimitiveType -> job.id
                Boolean::class.javaPrimitiveType -> false
                PersistableBundle::class.java -> job.extras
                Bundle::class.java -> Bundle()
                else -> null
            }
        }
        // isAccessible allows calling a constructor that is not public.
        val params = constructor.apply { isAccessible = true }.newInstance(*args.toTypedArray()) as JobParameters
        val service = Robolectric.buildService(ReceiptsUploadJobService::class.java).create().get()
        // onStartJob returning true means the work goes on after the call, so callers wait for
        // isJobFinished or for server state when they need the result.
        assertTrue(service.onStartJob(params))
        return service
    }

    /**
     * The ids of receipts owned by the employee account, in the map's order.
     */
    private fun employeeReceipts() = serverReceipts().values.filter { it.get("_owner").asString == "acc-employee" }.map { it.get("id").asString }

    @Test
    fun backgroundUploadOfASharedReceiptStoresItOnTheServer() {
        AppDriver.logIn("employee@example.com")
        // Taken before the share, so the new receipt's id is whatever id appears that was not in
        // this list.
        val before = employeeReceipts()
        val png = pngFile("shared.png")
        val send = Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png))
            .setClassName(app, RouterActivity::class.java.name)
        AppDriver.launch<RouterActivity>(send)

        // AppModule picks the JobScheduler coordinator on this SDK (35): one job, not run by Robolectric.
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        // The single job must belong to the upload service, since runPendingJob starts that
        // service regardless of the job.
        assertEquals(ReceiptsUploadJobService::class.java.name, job.service.className)
        val service = runPendingJob(job)

        // The count can only grow through this upload, and the set difference below names the new
        // receipt.
        AppDriver.waitUntil("the uploaded receipt on the server") { employeeReceipts().size > before.size }
        // single fails if the difference holds no id or several.
        val id = (employeeReceipts() - before.toSet()).single()
        // The PNG must reach the server byte for byte, with no recompression.
        assertArrayEquals(png.readBytes(), serverFile(id))
        AppDriver.waitUntil("the job finished") { shadowOf(service).isJobFinished }
    }

    /** A back camera on Robolectric's shadow camera service, with the stream sizes CameraX asks for. */
    private fun addBackCamera() {
        // The characteristics are set on Robolectric's shadow before the camera is registered, so
        // CameraX reads them when it lists cameras.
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
        // "0" is the only camera registered, which the single() on availableCameraInfos below
        // relies on.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", characteristics)
        // Granted on the shadow application, so permission checks for the camera report it as
        // held.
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
        // Exactly one dialog fragment is expected, and it is the hint.
        val hint = scan.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        hint.requireView().findViewById<View>(R.id.tv_negative).performClick()

        // The provider future completes asynchronously, so isDone is polled before get, which
        // would otherwise block.
        val provider = ProcessCameraProvider.getInstance(scan)
        AppDriver.waitUntil("CameraX started") { provider.isDone }
        // single relies on the one camera that addBackCamera registered.
        val camera = provider.get().availableCameraInfos.single()
        // cameraState is LiveData whose value may be null before CameraX reports a state, so null
        // counts as not yet open.
        AppDriver.waitUntil("the back camera open") { camera.cameraState.value?.type == CameraState.Type.OPEN }
        assertEquals(CameraSelector.LENS_FACING_BACK, camera.lensFacing)
        assertTrue(scan.findViewById<View>(R.id.cameraView).isShown)
        assertFalse(scan.isFinishing)
    }

    /** The screen that [from] starts next, once it has started one (permission requests passed over). */
    private fun <A : Activity> next(from: Activity): A {
        // On each pass, leading intents without a component (permission requests) are taken off
        // and dropped, so the wait ends only at a real screen.
        AppDriver.waitUntil("the screen after ${from.javaClass.simpleName}") {
            while (shadowOf(from).peekNextStartedActivity()?.let { it.component == null } == true) shadowOf(from).nextStartedActivity
            shadowOf(from).peekNextStartedActivity() != null
        }
        return AppDriver.follow<A>(from).get()
    }

    /** The Intent of the screen that [from] starts next, taken (permission requests passed over). */
    private fun started(from: Activity): Intent {
        // Unlike next, this takes the intent and returns it without creating an activity, for
        // screens the test only inspects or hands to a running activity itself.
        while (true) {
            AppDriver.waitUntil("the screen after ${from.javaClass.simpleName}") { shadowOf(from).peekNextStartedActivity() != null }
            val intent = shadowOf(from).nextStartedActivity
            // Intents without a component are dropped, and the loop waits for the next one.
            if (intent.component != null) return intent
        }
    }

    /** The scanner opened from the add screen's [row], its storage hint closed. */
    private fun openScanner(row: Int): ScanReceiptsActivity {
        // The camera is registered before the scanner is reached.
        addBackCamera()
        val main = AppDriver.logIn("employee@example.com")
        main.findViewById<View>(R.id.addButton).performClick()
        val add = AppDriver.follow<AddExpenseActivity>(main).get()
        tapRow(add, add.getString(row))
        val scan = AppDriver.follow<ScanReceiptsActivity>(add).get()
        AppDriver.waitUntil("the storage hint") { scan.supportFragmentManager.fragments.any { it is DialogFragment } }
        scan.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
            .requireView().findViewById<View>(R.id.tv_negative).performClick()
        return scan
    }

    /** Imports [png] from the phone's gallery on the scanner; the preview of it opens. */
    private fun importFromGallery(scan: ScanReceiptsActivity, png: File): ReceiptsPreviewActivity {
        // Granted first, so the gallery path is not held up by a request for image access.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        scan.findViewById<View>(R.id.iv_storage).performClick()
        // A source chooser may or may not be showing; when it is, its phone-library option is
        // taken, and otherwise the line does nothing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.phone_library)?.performClick()
        // The intent started for a result is kept, so the answer below can be delivered against
        // the same request.
        val picker = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The gallery's answer is the file's Uri in the data field, as a content picker returns
        // it.
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        AppDriver.waitUntil("the preview") { shadowOf(scan).peekNextStartedActivity() != null }
        return AppDriver.follow<ReceiptsPreviewActivity>(scan).get()
    }

    @Test
    fun galleryImportEditedAndSavedToStorageIsUploaded() {
        val scan = openScanner(R.string.add_item_receipt_title)
        val preview = importFromGallery(scan, pngFile("gallery.png", Color.RED))
        preview.findViewById<View>(R.id.fab_edit_scan).performClick()
        val edit = AppDriver.follow<EditReceiptActivity>(preview).get()
        val polygon = edit.findViewById<PolygonView>(R.id.polygon_view)
        // The scanner (its stand-in here) finds no edges on a plain image: the frame is the whole image.
        AppDriver.waitUntil("the edge frame") { polygon.points.size == 4 }
        // The image is rotated first, then filtered, and the checks below expect both.
        edit.findViewById<View>(R.id.rotate_fab).performClick()
        edit.findViewById<View>(R.id.filter_fab).performClick()
        val image = edit.findViewById<ImageView>(R.id.source_image_view)
        // After a quarter turn of a 40×60 image, the shown image is wider than it is tall, and the
        // frame's fourth corner lies further along x than along y.
        AppDriver.waitUntil("the turned image with its frame") { polygon.points[3].x > polygon.points[3].y && image.height > 0 && image.width > image.height }
        // After one filter tap, the toggle offers the original photo.
        assertEquals(edit.getString(R.string.expense_payment_receipts_preview_edit_scan_original_photo), edit.findViewById<TextView>(R.id.filter_or_original).text)
        edit.findViewById<View>(R.id.save_edits).performClick()
        // Saving finishes the edit screen, whose result intent carries the receipt with its edited
        // image path.
        AppDriver.waitUntil("the edits saved") { edit.isFinishing }
        // The edit: the whole image (the stand-in scanner's frame), turned a quarter, in grey.
        val edited = BitmapFactory.decodeFile(shadowOf(edit).resultIntent.getParcelableExtra<MyReceipt>("extra_receipt")!!.editedImagePath)
        // A 40×60 image turned a quarter becomes 60 wide by 40 high.
        assertEquals(60 to 40, edited.width to edited.height)
        val pixel = edited.getPixel(30, 20)
        // Pixel (30, 20) is the centre of the 60×40 result; grey means equal red, green and blue,
        // with the level inside 40..120, and the hex value is the failure message.
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) == Color.green(pixel) && Color.green(pixel) == Color.blue(pixel) && Color.red(pixel) in 40..120)

        val before = employeeReceipts()
        // fab_next on the preview returns to MainActivity and leaves a single upload job.
        preview.findViewById<View>(R.id.fab_next).performClick()
        AppDriver.waitUntil("back to the main screen") { shadowOf(preview).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        // As in the other upload tests, the job is run by hand.
        runPendingJob(app.getSystemService(JobScheduler::class.java).allPendingJobs.single())
        AppDriver.waitUntil("the receipt uploaded") { employeeReceipts().size > before.size }
        val bytes = serverFile((employeeReceipts() - before.toSet()).single())!!
        val uploaded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // The server holds a 60×40 image, so the edited image was uploaded, not the original
        // import.
        assertEquals(60 to 40, uploaded.width to uploaded.height)
    }

    @Test
    fun galleryImportContinuedAsExpenseWaitsForTheServersExtractionAndShowsItsAmount() {
        val scan = openScanner(R.string.add_item_expense_title)
        val preview = importFromGallery(scan, pngFile("bill.png", Color.GREEN))
        val before = employeeReceipts()
        preview.findViewById<View>(R.id.fab_next).performClick()
        // next skips permission requests and creates the OCR screen.
        val ocr = next<OcrActivity>(preview)
        AppDriver.waitUntil("the receipt sent for reading") { employeeReceipts().size > before.size }
        val id = (employeeReceipts() - before.toSet()).single()
        // The receipt is stored before it is read, so its extractionStatus starts as PENDING.
        assertEquals("PENDING", serverReceipts().getValue(id).get("extractionStatus").asString)

        // The reading service outside the app finishes; the screen polls every 2 s.
        backend.extractReceipt(id, "Corner Shop", LocalDate.now().toString(), 1999, "EUR")
        AppDriver.waitUntil("the extracted receipt") {
            // idleFor runs the main looper's tasks that fall due within 2 s, so each pass lets one
            // more poll happen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            ocr.isFinishing
        }
        // The OCR screen's result code and data are handed to the preview as its activity result.
        shadowOf(preview).receiveResult(ocr.intent, shadowOf(ocr).resultCode, shadowOf(ocr).resultIntent)
        val amount = next<PaymentAmountActivity>(preview)
        // 1999 in EUR shows as 19,99, and substring matching accepts surrounding text such as the
        // currency.
        compose.waitFor("19,99", substring = true)
        val expense = amount.intent.getParcelableExtra<Expense>("extra_expense")!!
        // The merchant from the backend's extraction reaches the expense passed to the amount
        // screen.
        assertEquals("Corner Shop", expense.payment!!.merchantName)
    }

    @Test
    fun editAttachmentsOfADraftShowsItsReceiptPageFromTheServer() {
        val main = AppDriver.logIn("employee@example.com")
        tapRow(main, "Bakery Sun")
        val summary = AppDriver.follow<ExpenseSummaryActivity>(main).get()
        // The row's label depends on the receipt count, so the plural form for one receipt is
        // used.
        val receiptsRow = summary.resources.getQuantityString(R.plurals.expense_summary_receipt_key, 1)
        compose.waitFor(receiptsRow)
        compose.click(receiptsRow)
        val attachments = next<EditAttachmentActivity>(summary)
        // A resumed MyReceiptFragment means the page is on screen, not just added.
        AppDriver.waitUntil("the receipt page") { attachments.supportFragmentManager.fragments.any { it is MyReceiptFragment && it.isResumed } }
        // The indicator reads page one of one: a single receipt page.
        assertEquals("1/1", attachments.findViewById<TextView>(R.id.view_pager_indicator).text.toString())
        // A draft's receipt may be replaced (by a new scan).
        assertTrue(attachments.findViewById<View>(R.id.replace).isShown)
    }

    @Test
    fun aFailedBackgroundUploadShowsInStorageWithRetryAndDeleteAndItsNotificationCancelsIt() {
        val main = AppDriver.logIn("employee@example.com")
        // An empty file: the server refuses it (400).
        val empty = File(app.cacheDir, "empty.png").apply { writeBytes(ByteArray(0)) }
        AppDriver.launch<RouterActivity>(Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(empty)).setClassName(app, RouterActivity::class.java.name))
        runPendingJob(app.getSystemService(JobScheduler::class.java).allPendingJobs.single())

        val notifications = app.getSystemService(NotificationManager::class.java)
        val failedTitle = app.getString(R.string.uploading_receipts_failed_notification_title)
        // Notifications are matched by title, so a notification with another title is not mistaken
        // for the failure.
        AppDriver.waitUntil("the failed-upload notification") {
            notifications.activeNotifications.any { it.notification.extras.getString(Notification.EXTRA_TITLE) == failedTitle }
        }
        main.findViewById<View>(R.id.tab_storage).performClick()
        val failedRow = app.getString(R.string.storage_receipt_titles_upload_failed)
        // The failed upload appears in storage as a row with this title.
        tapRow(main, failedRow)
        val sheet = ShadowDialog.getLatestDialog()
        // The latest dialog is the row's action sheet, and both of its actions must be visible.
        assertTrue(sheet.isShowing && sheet.findViewById<View>(R.id.retry).isShown && sheet.findViewById<View>(R.id.delete).isShown)
        sheet.dismiss()

        val failed = notifications.activeNotifications.single { it.notification.extras.getString(Notification.EXTRA_TITLE) == failedTitle }
        // Sending the Cancel action's PendingIntent does what tapping it in the notification shade
        // does.
        failed.notification.actions.single { it.title == app.getString(R.string.cancel) }.actionIntent.send()
        AppDriver.waitUntil("the failed upload gone") {
            // Both conditions must hold: the row leaves storage and no notification remains.
            failedRow !in AppDriver.visibleTexts(main.window.decorView) && notifications.activeNotifications.isEmpty()
        }
    }

    @Test
    fun retryOfAFailedUploadFromItsNotificationUploadsItOnceTheServerAccepts() {
        AppDriver.logIn("employee@example.com")
        val before = employeeReceipts()
        val png = pngFile("retry.png", Color.YELLOW)
        // The server's receipt store fails for a while (every upload answered 400), then works again.
        val field = BackendServer::class.java.getDeclaredField("receipts").apply { isAccessible = true }
        val store = synchronized(backend) { field.get(backend) }
        @Suppress("UNCHECKED_CAST")
        synchronized(backend) {
            // The copy keeps the existing receipts readable while writes fail.
            field.set(backend, object : LinkedHashMap<String, JsonObject>(store as Map<String, JsonObject>) {
                override fun put(key: String, value: JsonObject): JsonObject? = throw IllegalStateException("store down")
            })
        }
        // finally puts the original map back even when a wait fails, so the rest of the test and
        // the backend see a working store.
        try {
            AppDriver.launch<RouterActivity>(Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png)).setClassName(app, RouterActivity::class.java.name))
            runPendingJob(app.getSystemService(JobScheduler::class.java).allPendingJobs.single())
            AppDriver.waitUntil("the failed-upload notification") { failedNotification() != null }
        } finally {
            // The original map returns unchanged, holding nothing written while the copy was in
            // place.
            synchronized(backend) { field.set(backend, store) }
        }
        // The Retry action schedules a new upload, and the wait below checks that a job appears.
        failedNotification()!!.notification.actions.single { it.title == app.getString(R.string.retry) }.actionIntent.send()
        AppDriver.waitUntil("a new upload job") { app.getSystemService(JobScheduler::class.java).allPendingJobs.isNotEmpty() }
        runPendingJob(app.getSystemService(JobScheduler::class.java).allPendingJobs.single())
        AppDriver.waitUntil("the receipt uploaded") { employeeReceipts().size > before.size }
        // Byte equality shows that the retried upload carried the file that was shared.
        assertArrayEquals(png.readBytes(), serverFile((employeeReceipts() - before.toSet()).single()))
    }

    /**
     * Returns null when no failure notification is showing; singleOrNull also returns null if two
     * are showing.
     */
    private fun failedNotification() = app.getSystemService(NotificationManager::class.java).activeNotifications
        .singleOrNull { it.notification.extras.getString(Notification.EXTRA_TITLE) == app.getString(R.string.uploading_receipts_failed_notification_title) }

    @Test
    fun storageSelectorPicksAStoredReceiptForTheExpenseBeingScanned() {
        // Stored straight on the server before login, as if it had been uploaded from elsewhere.
        storeReceipt("rcp-pick", "Flower Stall")
        val scan = openScanner(R.string.add_item_expense_title)
        scan.findViewById<View>(R.id.iv_storage).performClick()
        // circula_storage in the source dialog opens the app's own storage, not the phone's
        // gallery.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.circula_storage).performClick()
        val selector = next<StorageSelectorActivity>(scan)
        // A long tap selects the row, and the create button then uses that selection.
        tapRow(selector, "Flower Stall", long = true)
        selector.findViewById<View>(R.id.create_expense_button).performClick()
        val amount = next<PaymentAmountActivity>(selector)
        compose.waitFor(amount.getString(R.string.paid_amount))
        val expense = amount.intent.getParcelableExtra<Expense>("extra_expense")!!
        // The new expense carries exactly the picked receipt.
        assertEquals(listOf("rcp-pick"), expense.payment!!.receipts!!.map { it.id })
    }

    @Test
    fun storageSelectorHandsThePickedReceiptBackToARejectedExpenseWhichIsSubmittedWithIt() {
        storeReceipt("rcp-back", "Stationery Box")
        addBackCamera()
        val main = AppDriver.logIn("employee@example.com")
        tapRow(main, "Office World")
        val summary = AppDriver.follow<ExpenseSummaryActivity>(main).get()
        // The plural form for zero receipts, which the summary of this expense shows.
        val receiptsRow = summary.resources.getQuantityString(R.plurals.expense_summary_receipt_key, 0)
        compose.waitFor(receiptsRow)
        compose.click(receiptsRow)
        val scan = next<ScanReceiptsActivity>(summary)
        AppDriver.waitUntil("the storage hint") { scan.supportFragmentManager.fragments.any { it is DialogFragment } }
        scan.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById<View>(R.id.tv_negative).performClick()
        scan.findViewById<View>(R.id.iv_storage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.circula_storage).performClick()
        val selector = next<StorageSelectorActivity>(scan)
        tapRow(selector, "Stationery Box", long = true)
        selector.findViewById<View>(R.id.create_expense_button).performClick()
        // Back to the running summary (CLEAR_TOP | SINGLE_TOP), which gets the expense with the receipt.
        val back = started(selector)
        // The intent is only recorded here; the next line hands it to the running summary.
        assertEquals(ExpenseSummaryActivity::class.java.name, back.component!!.className)
        // callActivityOnNewIntent gives the intent to the existing summary instead of creating a
        // new one.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(summary, back)
        // A count of 1 selects the singular form and fills in the number.
        val oneReceipt = summary.resources.getQuantityString(R.plurals.expense_summary_receipt_value, 1, 1)
        // The clock moves only when told here: frames for the summary to show the new receipt.
        AppDriver.waitUntil("\"$oneReceipt\" on the summary") { compose.mainClock.advanceTimeBy(16); compose.shows(oneReceipt) }
        // The approver rejected it for want of a receipt: submitted again, the main screen sends it.
        compose.click(summary.getString(R.string.submit))
        // The intent the summary starts after the submit is handed to the existing main screen in
        // the same way.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, started(summary))
        AppDriver.waitUntil("the receipt attached to the expense on the server") {
            // _attachedTo stays absent until the receipt is attached, so ?. keeps the poll going
            // instead of throwing.
            serverReceipts().getValue("rcp-back").get("_attachedTo")?.asString == "expense:exp-6"
        }
        AppDriver.waitUntil("the draft submitted") { serverStatus("exp-6") == "SUBMITTED" }
    }

    @Test
    fun replacingTheReceiptOfAnExpenseFromStorageAsksFirstThenQueuesTheOldOneForRemoval() {
        storeReceipt("rcp-swap", "Ink Corner")
        addBackCamera()
        val main = AppDriver.logIn("employee@example.com")
        tapRow(main, "Bakery Sun")
        val summary = AppDriver.follow<ExpenseSummaryActivity>(main).get()
        val receiptsRow = summary.resources.getQuantityString(R.plurals.expense_summary_receipt_key, 1)
        compose.waitFor(receiptsRow)
        compose.click(receiptsRow)
        val attachments = next<EditAttachmentActivity>(summary)
        // A draft's receipt can be replaced, as the attachments test checks.
        attachments.findViewById<View>(R.id.replace).performClick()
        val scan = next<ScanReceiptsActivity>(attachments)
        AppDriver.waitUntil("the storage hint") { scan.supportFragmentManager.fragments.any { it is DialogFragment } }
        scan.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single().requireView().findViewById<View>(R.id.tv_negative).performClick()
        scan.findViewById<View>(R.id.iv_storage).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.circula_storage).performClick()
        val selector = next<StorageSelectorActivity>(scan)
        tapRow(selector, "Ink Corner", long = true)
        selector.findViewById<View>(R.id.create_expense_button).performClick()
        // The expense had a receipt: replacing it is confirmed first.
        AppDriver.waitUntil("the replace question") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(selector.getString(R.string.replace_receipt_dialog_title) in AppDriver.visibleTexts(dialog.window!!.decorView))
        // No screen has started yet: the handoff waits for the answer to the question.
        assertEquals(null, shadowOf(selector).peekNextStartedActivity()?.component)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val back = started(selector)
        // The answer goes back to the attachments screen, not to the summary.
        assertEquals(EditAttachmentActivity::class.java.name, back.component!!.className)
        val payment = back.getParcelableExtra<Expense>("extra_expense")!!.payment!!
        assertEquals(listOf("rcp-swap"), payment.receipts!!.map { it.id })
        // The old receipt rcp-1 is listed in removeReceiptIds, to be removed with the expense's
        // next change, not deleted at once.
        assertEquals(listOf("rcp-1"), payment.removeReceiptIds.toList())
    }
}
