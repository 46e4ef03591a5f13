/*
 * Runs a full-screen receipt capture screen that collects receipt images from a live camera
 * preview or from the device gallery, then hands them to a preview screen. Capture can be
 * triggered by the shutter button, either volume key, or an auto-capture timer.
 * ScanReceiptsViewModel holds the capture state and emits Event values, which
 * handleViewModelEvents collects while the activity is STARTED and turns into view changes, camera
 * setup or navigation. Camera frames go from CameraManager into FrameAnalyzer and on to the view
 * model while no capture is being processed. A finished capture unbinds the camera and passes the
 * ImageProxy to the view model.
 */
package com.quaveno.ui.addpayment.scan

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.camera.core.FocusMeteringAction
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.databinding.ActivityScanReceiptsBinding
import com.quaveno.databinding.CameraStorageOptionsBinding
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.receiptspreview.ReceiptsPreviewActivity
import com.quaveno.ui.benefits.mobility.recurring.RecurringBenefitReceiptReviewActivity
import com.quaveno.ui.infodialog.InfoDialog
import com.quaveno.ui.infodialog.InfoModelFactory
import com.quaveno.ui.scanner.CameraManager
import com.quaveno.ui.scanner.EdgePoints
import com.quaveno.ui.scanner.ReceiptScanningResult
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import com.quaveno.ui.storage.storageselector.StorageSelectorActivity
import com.quaveno.utils.BakedSnackBars
import com.quaveno.utils.BitmapUtils
import com.quaveno.utils.FileUtils
import com.quaveno.utils.SnackBarUtils
import com.quaveno.utils.permissionCallback
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ScanReceiptsActivity : Hilt_ScanReceiptsActivity() {

    /**
     * One injected instance serves preview binding, tap-to-focus, the torch, capture and the
     * shutdown in onDestroy.
     */
    @Inject
    lateinit var cameraManager: CameraManager

    @Inject
    lateinit var cameraPermissionDelegate: CameraPermissionDelegate

    private lateinit var binding: ActivityScanReceiptsBinding
    private val viewModel by viewModels<ScanReceiptsViewModel>()

    /**
     * Only the enable-camera button sets this, so the permission-denied snackbar appears only
     * after an explicit request from the user; it is reset after every camera permission result.
     */
    private var requestedCameraPermissionFromButton = false

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started; GetMultipleContents gives an empty list when the user cancels, and that
     * case is ignored.
     */
    private val chooseFromGallery: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
            if (uris.isNotEmpty()) {
                handleChooseFromGalleryResult(uris)
            }
        }

    /**
     * Kept in a field so the same instance can be removed before it is re-posted in
     * updateAutoCaptureViews and removed again in onDestroy.
     */
    private val hideAutoCaptureMessageRunnable = Runnable { binding.tvAutoCapture.visibility = View.GONE }

    /**
     * Main-looper handler that processImageCapture uses to run camera unbinding and view updates
     * on the main thread, whatever thread delivers the capture callback.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScanReceiptsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Keeps the display awake while the user aims at a receipt.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        setUpOnClickListeners()
        setUpTouchToFocus()

        // If permission is missing, the outcome arrives later in onRequestPermissionsResult, which
        // retries tryOpeningCamera on success.
        if (cameraPermissionDelegate.hasCameraPermission()) {
            tryOpeningCamera()
        } else {
            cameraPermissionDelegate.requestCameraPermission()
        }

        // repeatOnLifecycle cancels collection at onStop and restarts it at onStart, so events are
        // not handled while the screen is stopped.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                handleViewModelEvents()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each return to the foreground refreshes the toggle icon and shows the auto-capture
        // message again for AUTO_CAPTURE_MESSAGE_EXPIRATION_MS.
        updateAutoCaptureViews()
    }

    private fun setUpOnClickListeners() {
        binding.enableCameraButton.setOnClickListener {
            requestedCameraPermissionFromButton = true
            cameraPermissionDelegate.requestCameraPermission()
        }

        binding.snap.setOnClickListener {
            takePicture()
        }

        binding.flash.setOnClickListener {
            viewModel.toggleFlash()
        }

        binding.close.setOnClickListener {
            // Closing is ignored while a capture is being processed, so the screen cannot finish
            // in the middle of handling a captured image.
            if (viewModel.processingImageCapture) return@setOnClickListener
            finish()
        }

        binding.autoCaptureToggle.setOnClickListener {
            viewModel.toggleAutoScanning()
            // The view model flips the state first, and the views then read the new
            // autoScanningEnabled value.
            updateAutoCaptureViews()
        }

        binding.ivStorage.setOnClickListener {
            onStorageButtonClicked()
        }
    }

    private fun setUpTouchToFocus() {
        binding.cameraView.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> true
                MotionEvent.ACTION_UP -> {
                    val factory = binding.cameraView.meteringPointFactory
                    val point = factory.createPoint(event.x, event.y)
                    val action = FocusMeteringAction.Builder(point).build()
                    cameraManager.startFocusAndMetering(action)
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Uses a dont-show-again preference name so the dialog appears once. The positive button goes
     * through the view model, whose CopyEmailToClipboard event does the copying. The camera is
     * initialized when the dialog is dismissed.
     */
    private fun showStorageInfoPopup() {
        InfoDialog.Builder()
            .model(InfoModelFactory.makeStorageInfoPopup(this))
            .dontShowAgainPreferenceName("storage_pop_up_dismissed")
                .showOnlyOnce()
                .onPositiveButtonClickedListener { viewModel.copyEmailToClipboard() }
                .setOnDismissListener { initCamera() }
                .show(supportFragmentManager, null)

    }

    /**
     * collect suspends until the lifecycle scope cancels it, so this call does not return during
     * normal operation.
     */
    private suspend fun handleViewModelEvents() {
        viewModel.events.collect { event ->
            when (event) {
                is ScanReceiptsViewModel.Event.CancelAutoCaptureTimer -> cancelAutoCaptureTimer()
                is ScanReceiptsViewModel.Event.HideUserGuidance -> hideUserGuidance()
                is ScanReceiptsViewModel.Event.ShowDetectedReceiptEdges -> {
                    showDetectedReceiptEdges(event.edgePoints)
                }
                is ScanReceiptsViewModel.Event.OpenReceiptPreview -> {
                    openReceiptPreview(event.itemToCreate, event.mode)
                }
                is ScanReceiptsViewModel.Event.OpenRecurringBenefitReceiptPreview -> {
                    openRecurringBenefitReceiptPreview(event.itemToCreate)
                }
                is ScanReceiptsViewModel.Event.OpenStorageReceiptSelection -> {
                    openStorageReceiptSelection(event.createItemFromStorageData)
                }
                ScanReceiptsViewModel.Event.ShowCamera ->  initCamera()
                ScanReceiptsViewModel.Event.ShowStorageInfoPopup -> showStorageInfoPopup()
                is ScanReceiptsViewModel.Event.ShowUserGuidance -> {
                    showUserGuidance(event.scanningResult)
                }
                is ScanReceiptsViewModel.Event.StartAutoCaptureTimer -> startAutoCaptureTimer()
                is ScanReceiptsViewModel.Event.ToggleFlash -> toggleFlash(event.enabled)
                is ScanReceiptsViewModel.Event.CopyEmailToClipboard -> copyEmailToClipboard(event.email)
            }
        }
    }

    /**
     * Binds the preview with a fresh FrameAnalyzer and swaps the no-permission layout for the
     * camera controls.
     */
    private fun initCamera() {
        cameraManager.initCamera(binding.cameraView, FrameAnalyzer())
        binding.cameraView.visibility = View.VISIBLE
        binding.flash.visibility = View.VISIBLE
        binding.llNoCameraPermission.visibility = View.GONE
        updateAutoCaptureViews()
    }

    /**
     * The icon and the text both come from autoScanningEnabled; without camera permission the
     * toggle and the message are hidden entirely.
     */
    private fun updateAutoCaptureViews() {
        binding.autoCaptureToggle.setImageResource(
            if (viewModel.autoScanningEnabled) {
                R.drawable.ic_capture_on
            } else {
                R.drawable.ic_capture_off
            }
        )
        binding.tvAutoCapture.setText(
            if (viewModel.autoScanningEnabled) {
                R.string.scan_receipts_auto_capture_on
            } else {
                R.string.scan_receipts_auto_capture_off
            }
        )

        if (cameraPermissionDelegate.hasCameraPermission()) {
            binding.autoCaptureToggle.visibility = View.VISIBLE
            binding.tvAutoCapture.visibility = View.VISIBLE
        } else {
            binding.autoCaptureToggle.visibility = View.GONE
            binding.tvAutoCapture.visibility = View.GONE
        }

        // Removing before re-posting restarts the 1500 ms countdown, so a quick second toggle does
        // not have its message hidden early by the first toggle's runnable.
        binding.tvAutoCapture.removeCallbacks(hideAutoCaptureMessageRunnable)
        binding.tvAutoCapture.postDelayed(hideAutoCaptureMessageRunnable, AUTO_CAPTURE_MESSAGE_EXPIRATION_MS)
    }

    private fun showDetectedReceiptEdges(edgePoints: EdgePoints.Detected) {
        binding.box.run {
            setPoints(edgePoints)
            visibility = View.VISIBLE
        }
    }

    private fun showUserGuidance(receiptScanningResult: ReceiptScanningResult) {
        // Only OK_BUT_TOO_SMALL and LOW_CONTRAST produce guidance text; every other result hides
        // it.
        when (receiptScanningResult) {
            ReceiptScanningResult.OK_BUT_TOO_SMALL -> {
                binding.tvUserGuidance.setText(R.string.scan_receipts_message_move_closer)
                binding.tvUserGuidance.visibility = View.VISIBLE
            }
            ReceiptScanningResult.LOW_CONTRAST -> {
                binding.tvUserGuidance.setText(R.string.scan_receipts_message_low_contrast)
                binding.tvUserGuidance.visibility = View.VISIBLE
            }
            else -> {
                binding.tvUserGuidance.visibility = View.GONE
            }
        }
    }

    private fun hideUserGuidance() {
        binding.tvUserGuidance.visibility = View.GONE
    }

    private fun startAutoCaptureTimer() {
        // When the timer completes it calls takePicture with autoCaptured = true, which passes
        // through the same isImageCaptureAllowed gate as a manual capture.
        binding.autoCaptureTimer.start { takePicture(autoCaptured = true) }
    }

    private fun cancelAutoCaptureTimer() {
        // Hides the edge overlay together with the timer, so an outline from an earlier frame does
        // not stay on screen.
        binding.box.visibility = View.INVISIBLE
        binding.autoCaptureTimer.cancel()
    }

    private fun toggleFlash(enabled: Boolean) {
        binding.flash.setImageResource(
            if (enabled) {
                R.drawable.ic_lightning
            } else {
                R.drawable.ic_lightning_crossed
            }
        )
        // The icon and the torch are both set from the same value, so they stay in step.
        cameraManager.enableTorch(enabled)
    }

    private fun copyEmailToClipboard(email: String) {
        val contentView = findViewById<View>(android.R.id.content)
        with(SnackBarUtils) {
            makeInfo(contentView, getString(R.string.email_copied, email), Snackbar.LENGTH_LONG).showCopiedToClipboard()
        }

        // The safe cast leaves the clipboard untouched if the service cannot be obtained; the
        // snackbar is already shown by then.
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clip: ClipData = ClipData.newPlainText("email", email)
        clipboard?.setPrimaryClip(clip)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            // Both volume keys act as a shutter and are consumed, so they do not change the volume
            // on this screen; other keys get the default handling.
            KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent.KEYCODE_VOLUME_UP -> {
                takePicture()
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    private fun takePicture(autoCaptured: Boolean = false) {
        // Manual, volume-key and timer captures all share this gate, so none of them can start
        // while another capture is being processed.
        if (!isImageCaptureAllowed()) return

        // The capture is marked in progress on the view model before any UI work or the camera
        // call.
        viewModel.setImageCaptureInProgress()

        showImageCaptureAnimation()
        cancelAutoCaptureTimer()
        binding.tvUserGuidance.visibility = View.GONE
        binding.imageProcessingProgressBar.visibility = View.VISIBLE

        cameraManager.takePicture {
            processImageCapture(it, autoCaptured)
        }
    }

    private fun isImageCaptureAllowed(): Boolean {
        // Requires camera permission, the RESUMED state (so a timer or key event arriving after
        // onPause does nothing), and no capture currently in progress.
        return cameraPermissionDelegate.hasCameraPermission()
                && lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                && !viewModel.processingImageCapture
    }

    private fun showImageCaptureAnimation() {
        binding.imageCaptureOverlay.visibility = View.VISIBLE
        // Shows a 50 ms overlay as a shutter-flash effect.
        binding.imageCaptureOverlay.postDelayed({
            binding.imageCaptureOverlay.visibility = View.GONE
        }, 50L)
    }

    private fun processImageCapture(imageProxy: ImageProxy, autoCaptured: Boolean) {
        // Both posts go to the same main looper, so the unbind runs before the later block.
        // viewModel.processImageCapture is called directly on the callback's thread, and the proxy
        // is closed only in the second posted block, after that call has returned.
        handler.post { cameraManager.unbindCamera() }
        viewModel.processImageCapture(imageProxy, autoCaptured)
        handler.post {
            // The progress bar is updated only when the activity is at least STARTED, but the
            // proxy is closed in every case.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.imageProcessingProgressBar.visibility = View.GONE
            }
            imageProxy.close()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers empty arrays and is ignored.
        if (permissions.isEmpty()) return
        when (requestCode) {
            // openGallery requests exactly one permission, so permissions[0] is that permission;
            // the success handler opens the picker.
            MY_PERMISSIONS_REQUEST_STORAGE -> permissionCallback(permissions[0], grantResults, findViewById(android.R.id.content), {
                showGallery()
            })

            // camera permission request
            10 -> {
                // Three handlers are passed: the first makes the preview visible and retries
                // opening the camera, the second shows the no-permission layout, and the third
                // shows the denied snackbar only for a request started from the enable button.
                permissionCallback(permissions[0], grantResults, {
                    binding.cameraView.visibility = View.VISIBLE
                    tryOpeningCamera()
                }, {
                    binding.llNoCameraPermission.visibility = View.VISIBLE
                }, {
                    if (requestedCameraPermissionFromButton) {
                        BakedSnackBars.getPermissionDeniedSnackbar(this, findViewById(android.R.id.content)).show()
                    }
                })

                // Reset whatever the result, so a later automatic request does not show the
                // snackbar.
                requestedCameraPermissionFromButton = false
            }
        }
    }

    private fun tryOpeningCamera() {
        // Opening goes through the view model. The preview itself is bound only in initCamera,
        // which runs on a ShowCamera event or when the storage info popup is dismissed.
        viewModel.openCamera()
    }

    private fun areImagesValid(imagesUris: List<Uri>): Boolean {
        // For example, with a maximum of 10 and 7 receipts already added, 3 remain: picking 3
        // images passes and picking 4 rejects the whole selection.
        val remainingNumberOfItems = viewModel.maxNumberOfReceipts - viewModel.numberOfReceipts
        return imagesUris.size <= remainingNumberOfItems
    }

    private fun loadReceiptImage(uri: Uri) {
        // Each URI is copied into a new file from ImageSaver, keeping the source extension when it
        // can be read. If no file can be created, the image is skipped silently. An IOException is
        // printed and only that image is skipped, so the other images in the selection still load.
        try {
            val extension = BitmapUtils.getExtensionOfImageUri(this, uri)
            val saver = ImageSaver(this)
            if (extension != null) {
                saver.extension(extension)
            }
            val newFile = saver.createFile()
            if (newFile != null) {
                FileUtils.copy(this, uri, newFile)
                viewModel.addReceipt(
                    MyReceipt(
                        source = MyReceipt.ReceiptSource.Gallery,
                        imagePaths = mutableListOf(newFile.absolutePath)
                    )
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the pending hide runnable so it cannot touch the views after destruction, then
        // releases the camera.
        binding.tvAutoCapture.removeCallbacks(hideAutoCaptureMessageRunnable)
        cameraManager.shutdown()
    }

    private fun onStorageButtonClicked() {
        // Uses the same busy guard as the close button.
        if (viewModel.processingImageCapture) {
            return
        }

        // When storage selection is allowed, a bottom sheet offers the phone gallery or storage
        // selection, and each choice dismisses the sheet; otherwise the gallery opens directly.
        if (viewModel.receiptsFromStorageAllowed) {
            val dialog = BottomSheetDialog(this)
            val binding = CameraStorageOptionsBinding.inflate(layoutInflater)
            dialog.setContentView(binding.root)

            binding.phoneLibrary.setOnClickListener {
                openGallery()
                dialog.dismiss()
            }

            binding.circulaStorage.setOnClickListener {
                viewModel.selectReceiptsFromStorage()
                dialog.dismiss()
            }

            dialog.show()
        } else {
            openGallery()
        }
    }

    private fun openGallery() {
        // The picker opens directly when permission is already granted; otherwise it opens from
        // the permission result handler.
        if (ContextCompat.checkSelfPermission(this, getGalleryPermissionType()) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(getGalleryPermissionType()), MY_PERMISSIONS_REQUEST_STORAGE)
        } else {
            showGallery()
        }
    }

    private fun getGalleryPermissionType(): String {
        // From API 33 the broad storage read permission no longer applies to images, so
        // READ_MEDIA_IMAGES is requested instead.
        return if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }

    private fun showGallery() {
        chooseFromGallery.launch("image/*")
    }

    private fun handleChooseFromGalleryResult(imageUris: List<Uri>) {
        // The limit check is all-or-nothing. Images are copied first, then the count is reported
        // for tracking, and only then is the preview requested from the view model.
        if (areImagesValid(imageUris)) {
            imageUris.forEach(::loadReceiptImage)
            viewModel.trackImageAddedFromGallery(imageUris.size)
            viewModel.openReceiptPreview()
        } else {
            showMaxNumberOfReceiptsError()
        }
    }

    private fun openStorageReceiptSelection(createItemFromStorageData: CreateItemFromStorageData) {
        startActivity(StorageSelectorActivity.newIntent(this, createItemFromStorageData))
    }

    /**
     * SINGLE_TOP avoids stacking a second copy of the review screen on top of an existing one, and
     * finish removes the scanner from the back stack.
     */
    private fun openRecurringBenefitReceiptPreview(itemToCreate: ItemToCreate.RecurringBenefitItem) {
        val intent = RecurringBenefitReceiptReviewActivity.newIntent(this, itemToCreate)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    /**
     * The same navigation pattern as the recurring-benefit preview, but the mode is passed through
     * to the general receipts preview.
     */
    private fun openReceiptPreview(itemToCreate: ItemToCreate, mode: Mode) {
        val intent = ReceiptsPreviewActivity.newIntent(this, mode, itemToCreate)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
        finish()
    }

    private fun showMaxNumberOfReceiptsError() {
        // The message includes the maximum number of receipts, and the snackbar is anchored to the
        // shutter button so it appears above the capture controls.
        val message = getString(
            R.string.scanner_select_from_storage_limit_error,
            viewModel.maxNumberOfReceipts
        )

        SnackBarUtils.makeError(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
            .setAnchorView(binding.snap)
            .show()
    }

    /**
     * Declared as an inner class so it can reach viewModel and binding. A frame is closed here
     * only while a capture is in progress; otherwise it goes to the view model with the preview
     * size. CameraX delivers no new frames until each one is closed.
     */
    private inner class FrameAnalyzer : ImageAnalysis.Analyzer {

        override fun analyze(image: ImageProxy) {
            if (!viewModel.processingImageCapture) {
                viewModel.processCameraFrame(
                    image,
                    binding.cameraView.width,
                    binding.cameraView.height
                )
            } else {
                image.close()
            }
        }
    }

    companion object {
        const val FRAME_RESIZE_RATIO = 3

        private const val MY_PERMISSIONS_REQUEST_STORAGE = 2
        private const val AUTO_CAPTURE_MESSAGE_EXPIRATION_MS = 1500L

        /**
         * The mode is stored by enum name and the item as an extra, under the keys "extra_mode"
         * and "extra_item_to_create".
         */
        fun newIntent(context: Context, mode: Mode, itemToCreate: ItemToCreate) =
            Intent(context, ScanReceiptsActivity::class.java).apply {
                putExtra("extra_item_to_create", itemToCreate)
                putExtra("extra_mode", mode.name)
            }

        /**
         * The expense must have a non-null payment, or the !! throws NullPointerException. The
         * receipts flag is read from the original before the copy's receipt list is cleared, so it
         * reflects the receipts present at call time.
         */
        fun newIntentWithClearReceipts(context: Context, mode: Mode, expense: Expense): Intent {
            val expenseCopy = expense.copy()

            val hasPaymentReceipts = expense.payment!!.hasReceipts()
            expenseCopy.payment!!.myReceipts.clear()
            val itemToCreate = ItemToCreate.ExpenseItem(expenseCopy, hasPaymentReceipts)

            return newIntent(context, mode, itemToCreate)
        }
    }
}
