/*
 * Drives a receipt-scanning camera screen and talks to the UI only through one-shot Events sent on
 * a channel. The mode and item to create are read from saved state at construction. Each camera
 * frame is converted to RGB, shrunk and scanned for receipt edges. A coroutine then compares the
 * new edges with the previous frame's edges to start or cancel an auto-capture timer. A captured
 * image becomes a MyReceipt added to the payment's receipt list, and then the receipt preview is
 * opened. Once setImageCaptureInProgress is called, guidance, timer starts and flash toggles are
 * suppressed.
 */
package com.quaveno.ui.addpayment.scan

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import androidx.camera.core.ImageProxy
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.InfoPopUpsDataSource
import com.quaveno.data.SettingsManager
import com.quaveno.data.UserManager
import com.quaveno.data.models.Mode
import com.quaveno.tracking.Tracking
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.scanner.EdgePoints
import com.quaveno.ui.scanner.ReceiptScanner
import com.quaveno.ui.scanner.ReceiptScanningResult
import com.quaveno.ui.scanner.YuvToRgbConverter
import com.quaveno.ui.scanner.sameAs
import com.quaveno.ui.storage.storageselector.CreateItemFromStorageData
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

private const val MAX_DETECTION_ERROR_MARGIN = 4

/**
 * onRectangleRecognitionFailed counts failures from 0 up to this value, so the cancel is sent on
 * the fifth consecutive failure.
 */
private const val MIN_CONSECUTIVE_FRAMES_WITH_ERROR = 4

class ScanReceiptsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val receiptScanner: ReceiptScanner,
    private val imageCaptureProcessor: ImageCaptureProcessor,
    private val frameConverter: YuvToRgbConverter,
    private val infoPopUpsDataSource: InfoPopUpsDataSource,
    private val settingsManager: SettingsManager,
    private val userManager: UserManager,
    private val tracking: Tracking,
) : ViewModel() {
    sealed class Event {
        data class OpenReceiptPreview(val itemToCreate: ItemToCreate, val mode: Mode) : Event()
        data class OpenRecurringBenefitReceiptPreview(val itemToCreate: ItemToCreate.RecurringBenefitItem) : Event()
        data class OpenStorageReceiptSelection(val createItemFromStorageData: CreateItemFromStorageData) : Event()
        data object StartAutoCaptureTimer : Event()
        data object CancelAutoCaptureTimer : Event()
        data class ShowDetectedReceiptEdges(val edgePoints: EdgePoints.Detected) : Event()
        data class ShowUserGuidance(val scanningResult: ReceiptScanningResult) : Event()
        data object HideUserGuidance : Event()
        data object ShowCamera : Event()
        data class ToggleFlash(val enabled: Boolean) : Event()
        data object ShowStorageInfoPopup : Event()
        data class CopyEmailToClipboard(val email: String) : Event()
    }

    /**
     * The default capacity is rendezvous, so each send suspends until a collector takes it, and
     * receiveAsFlow hands each event to only one collector.
     */
    private val _events = Channel<Event>()
    val events: Flow<Event> = _events.receiveAsFlow()

    /**
     * Construction throws if the extra is missing, and valueOf throws if the string matches no
     * Mode constant.
     */
    private val mode: Mode = Mode.valueOf(checkNotNull(savedStateHandle.get<String>("extra_mode")))
    private val itemToCreate =
        checkNotNull(savedStateHandle.get<ItemToCreate>("extra_item_to_create"))
    /**
     * The payment's myReceipts list is mutated in place by addReceipt and clearRemoteReceipts.
     */
    private val payment = checkNotNull(itemToCreate.expense.payment)
    var processingImageCapture: Boolean = false
        private set
    private var currentFailedDetectionFrames = 0
    private var lastScannedPoints: EdgePoints? = null
    /**
     * This is a snapshot taken at construction and does not change after later addReceipt calls.
     */
    val numberOfReceipts: Int = payment.myReceipts.size
    private var flashEnabled = false
    /**
     * selectReceiptsFromStorage casts every non-benefit item to ExpenseItem, and only these two
     * variants pass that path.
     */
    val receiptsFromStorageAllowed: Boolean =
        itemToCreate is ItemToCreate.ExpenseItem || itemToCreate is ItemToCreate.BenefitItem
    /**
     * The getter rereads the data source on every access.
     */
    private val storagePopupDismissed get() = infoPopUpsDataSource.isStoragePopupDismissed
    /**
     * Auto-scanning counts as enabled only after the storage popup has been dismissed, whatever
     * the stored setting says.
     */
    val autoScanningEnabled get() = storagePopupDismissed && settingsManager.autoScanningEnabled
    val maxNumberOfReceipts: Int = userManager.maxNumberOfAttachedReceipts

    fun openCamera() {
        viewModelScope.launch {
            if (storagePopupDismissed) {
                _events.send(Event.ShowCamera)
            } else {
                _events.send(Event.ShowStorageInfoPopup)
            }
        }
    }

    fun processCameraFrame(
        imageProxy: ImageProxy,
        cameraViewWidth: Int,
        cameraViewHeight: Int,
    ) {
        // Closing the proxy lets the camera deliver the next frame.
        if (!autoScanningEnabled) {
            imageProxy.close()
            viewModelScope.launch { _events.send(Event.HideUserGuidance) }
            return
        }

        val bitmap = Bitmap.createBitmap(imageProxy.width, imageProxy.height, Bitmap.Config.ARGB_8888)
        val image = imageProxy.image ?: return
        frameConverter.yuvToRgb(image, bitmap)
        // The thumbnail's width and height are swapped to match the rotated frame, and a third of
        // each is taken. For example, a 1080x1920 view gives a 640x360 thumbnail, which is why the
        // scanner gets resizeRatio 3 and isRotated true.
        val scaledBitmap = ThumbnailUtils.extractThumbnail(
            bitmap,
            cameraViewHeight / 3,
            cameraViewWidth / 3,
        )
        val edgePoints = receiptScanner.getEdgePoints(scaledBitmap, 3, true)
        val scanningResult = receiptScanner.calculateScanningResult(edgePoints, scaledBitmap, resizeRatio = 3, isRotated = true)
        // Both scanner calls have already returned synchronously, so the thumbnail is no longer
        // needed here.
        scaledBitmap.recycle()

        // The sends suspend, so the comparison runs in viewModelScope. That scope runs on the main
        // thread, so lastScannedPoints and the failure counter are only touched there.
        viewModelScope.launch {
            // Show receipt scanning feedback to the user
            showUserGuidance(scanningResult)

            when (edgePoints) {
                is EdgePoints.NotDetected -> {
                    onRectangleRecognitionFailed()
                }
                is EdgePoints.Detected -> {
                    _events.send(Event.ShowDetectedReceiptEdges(edgePoints))
                    if (lastScannedPoints sameAs edgePoints) {
                        // The edge points are the same for the last n frames
                        startAutoCaptureTimer()
                    } else {
                        // The edge points changed, count this frame as a failed detection
                        onRectangleRecognitionFailed()
                    }
                    // This is stored after the comparison so the next frame is compared against
                    // this one.
                    lastScannedPoints = edgePoints
                }
            }
        }

        // The frame has to be closed to be able to receive the next one
        imageProxy.close()
    }

    /**
     * Nothing is sent while a capture is in progress, not even HideUserGuidance.
     */
    private suspend fun showUserGuidance(detectionResult: ReceiptScanningResult) {
        if (processingImageCapture) return

        if (autoScanningEnabled) {
            _events.send(Event.ShowUserGuidance(detectionResult))
        } else {
            _events.send(Event.HideUserGuidance)
        }
    }

    /**
     * Trace: failures one to four raise the counter from 0 to 4. The fifth failure resets it to 0
     * and sends CancelAutoCaptureTimer, and then the cycle repeats.
     */
    private suspend fun onRectangleRecognitionFailed() {
        if (currentFailedDetectionFrames < MIN_CONSECUTIVE_FRAMES_WITH_ERROR) {
            currentFailedDetectionFrames++
        } else {
            currentFailedDetectionFrames = 0
            _events.send(Event.CancelAutoCaptureTimer)
        }
    }

    /**
     * A stable detection resets the failure counter even during a capture, but the timer start is
     * sent only when no capture is running.
     */
    private suspend fun startAutoCaptureTimer() {
        currentFailedDetectionFrames = 0
        if (!processingImageCapture) {
            _events.send(Event.StartAutoCaptureTimer)
        }
    }

    /**
     * The flash state is kept only in this ViewModel, and toggles are ignored once a capture has
     * started.
     */
    fun toggleFlash() {
        if (!processingImageCapture) {
            flashEnabled = !flashEnabled
            viewModelScope.launch { _events.send(Event.ToggleFlash(flashEnabled)) }
        }
    }

    /**
     * This writes the inverse of the effective value. While the popup is not dismissed, the
     * effective value is false, so true is stored whatever the previous setting was.
     */
    fun toggleAutoScanning() {
        settingsManager.autoScanningEnabled = !autoScanningEnabled
    }

    fun addReceipt(receipt: MyReceipt) {
        payment.myReceipts.add(receipt)
    }

    /**
     * The cast throws ClassCastException for StorageItem or RecurringBenefitItem.
     * receiptsFromStorageAllowed is true only for the two variants that get through this branch.
     */
    fun selectReceiptsFromStorage() {
        val data = if (itemToCreate is ItemToCreate.BenefitItem) {
            CreateItemFromStorageData.Benefit.Data(itemToCreate.benefitType)
        } else {
            CreateItemFromStorageData.Expense.Data(
                expense = itemToCreate.expense,
                mode = mode,
                hadReceiptsBeforeStartingScan = (itemToCreate as ItemToCreate.ExpenseItem).hadReceiptsBeforeStartingScan,
            )
        }

        viewModelScope.launch {
            _events.send(Event.OpenStorageReceiptSelection(data))
        }
    }

    /**
     * Remote receipts are cleared before the new one is added, so the fresh local receipt
     * survives. processingImageCapture is not reset here.
     */
    fun processImageCapture(imageProxy: ImageProxy, autoCaptured: Boolean) {
        val receipt = imageCaptureProcessor.processImageCapture(imageProxy, autoScanningEnabled)

        // Clear receipts from remote storage if a receipt from camera is added
        clearRemoteReceipts()
        addReceipt(receipt)
        trackCameraPictureTaken(autoCaptured, receipt.rectangleRecognized)

        openReceiptPreview()
    }

    fun setImageCaptureInProgress() {
        processingImageCapture = true
    }

    fun trackImageAddedFromGallery(numberOfImages: Int) {
        tracking.trackImageAddedFromGallery(itemToCreate, numberOfImages)
    }

    /**
     * If any receipt is non-local, every receipt is removed, local ones included. For example,
     * [local, remote] becomes [].
     */
    private fun clearRemoteReceipts() {
        val receipts = payment.myReceipts
        if (receipts.any { !it.source.isLocal }) {
            receipts.clear()
        }
    }

    private fun trackCameraPictureTaken(autoCaptured: Boolean, rectangleDetected: Boolean) {
        tracking.trackCameraPictureTaken(itemToCreate, autoCaptured, rectangleDetected)
    }

    /**
     * A recurring benefit item gets its own event and is sent without the mode.
     */
    fun openReceiptPreview() {
        viewModelScope.launch {
            if (itemToCreate is ItemToCreate.RecurringBenefitItem) {
                _events.send(Event.OpenRecurringBenefitReceiptPreview(itemToCreate))
            } else {
                _events.send(Event.OpenReceiptPreview(itemToCreate, mode))
            }
        }
    }

    /**
     * No event is sent when the inbox email is null.
     */
    fun copyEmailToClipboard() {
        viewModelScope.launch {
            userManager.receiptsInboxEmail?.let { email ->
                _events.send(Event.CopyEmailToClipboard(email))
            }
        }
    }
}
