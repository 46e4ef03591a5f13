package com.quaveno.ui.addpayment.scan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import androidx.camera.core.ImageProxy

import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.scanner.EdgePoints
import com.quaveno.ui.scanner.ReceiptScanner

import java.nio.ByteBuffer

import javax.inject.Inject

/**
 * Helper class for processing the captured image.
 *
 * @property receiptScanner component for connecting to the scanner.
 * @property imageSaver component used for saving an image.
 */
class ImageCaptureProcessor @Inject constructor(
    private val receiptScanner: ReceiptScanner,
    private val imageSaver: ImageSaver,
) {

    /**
     * Contains capture results from image proxy.
     *
     * @property edgePoints edge coordinates if any.
     * @property processedImage cropped and filtered image if edge detection found any points.
     */
    private data class ImageProcessingResult(
        val edgePoints: EdgePoints,
        val processedImage: Bitmap? = null,
    )

    companion object {
        /**
         * Const to shrink the image before receipt detection.
         */
        private const val RESIZE_RATIO_FOR_RECEIPT_DETECTION = 4

        /**
         * Target width for camera capture.
         */
        const val IMAGE_CAPTURE_TARGET_WIDTH = 1080

        /**
         * Target height for camera capture.
         */
        const val IMAGE_CAPTURE_TARGET_HEIGHT = 1920
    }

    /**
     * Process image after capturing with full resolution.
     * Save image, search and cut out the receipt, apply filter to it, and another save.
     * @param imageProxy real image source.
     * @param receiptProcessingEnabled enables receipt edge detection, cropping and filtering.
     * @return wrapped object contains source image, processed image(if points were found)
     * and some attributes.
     */
    fun processImageCapture(imageProxy: ImageProxy, receiptProcessingEnabled: Boolean): MyReceipt {
        // We need to rotate the bitmap using matrix manipulations, so let's create a bitmap from
        // the imageProxy by reading image bytes into bitmap buffer.
        val bitmap = getBitmapFromImageProxy(imageProxy)
            .rotateBitmapIfNeeded(imageProxy.imageInfo.rotationDegrees)

        // Process image to get cropped image, and do receipt detection.
        val imageProcessingResult = if (receiptProcessingEnabled) {
            processReceiptImage(bitmap)
        } else {
            // With processing disabled, edgePoints stays null, so both detection flags below are
            // false and no processed path is saved.
            null
        }

        val croppedAndFilteredImage = imageProcessingResult?.processedImage
        val edgePoints = imageProcessingResult?.edgePoints

        // Save original image to use it in the future.
        val savedInternalImagePath = imageSaver.save(bitmap)
            ?: error("Path can't be null here")

        // Release bitmap buffer. We don't need it anymore.
        bitmap.recycle()

        // This bitmap is recycled right after it is saved. The path is null when no receipt was
        // cropped.
        val savedCroppedAndFilteredImagePath = croppedAndFilteredImage?.run {
            imageSaver.save(this).also { recycle() }
        }

        // Wrap saved image paths and detection results.
        return MyReceipt(
            source = MyReceipt.ReceiptSource.Camera,
            imagePaths = mutableListOf(savedInternalImagePath),
            editedImagePath = savedCroppedAndFilteredImagePath,
            rectangleRecognized = edgePoints is EdgePoints.Detected,
            isFilterApplied = edgePoints is EdgePoints.Detected,
            cropPoints = (edgePoints as? EdgePoints.Detected)?.points,
        )
    }

    /**
     * The caller keeps ownership of originalBitmap. Only the intermediate bitmaps made here are
     * recycled, and the returned processedImage must be recycled by the caller.
     */
    private fun processReceiptImage(originalBitmap: Bitmap): ImageProcessingResult {
        // Shrink the image before receipt detection.
        val resultBitmap = originalBitmap.run {
            // Integer division: 1080x1920 becomes 270x480. Any remainder pixels are dropped.
            Bitmap.createScaledBitmap(
                originalBitmap,
                width / RESIZE_RATIO_FOR_RECEIPT_DETECTION,
                height / RESIZE_RATIO_FOR_RECEIPT_DETECTION,
                true,
            )
        }

        // Search for receipt edges.
        val edgePoints = receiptScanner.getEdgePoints(resultBitmap, 4)

        // We don't need result bitmap anymore.
        resultBitmap.recycle()

        // Cropping and filtering run only when edges were found, otherwise processedImage stays
        // null.
        return if (edgePoints is EdgePoints.Detected) {
            // Cut out receipt from the original image.
            val croppedImage = receiptScanner.getCroppedImage(originalBitmap, edgePoints)

            // Apply filter to the cropped image.
            val filteredImage = receiptScanner.getFilteredImage(croppedImage)

            // We don't need cropped bitmap anymore.
            croppedImage.recycle()

            ImageProcessingResult(
                processedImage = filteredImage,
                edgePoints = edgePoints,
            )
        } else {
            ImageProcessingResult(edgePoints = edgePoints)
        }
    }

    /**
     * rotateThreshold holds the rotation in degrees. When rotating, the receiver is recycled and a
     * new bitmap is returned, so callers must use only the return value. At zero the same instance
     * comes back.
     */
    private fun Bitmap.rotateBitmapIfNeeded(rotateThreshold: Int): Bitmap =
        if (rotateThreshold != 0) {
            val matrix = Matrix()
            matrix.postRotate(rotateThreshold.toFloat())
            // Rotation by 90 or 270 swaps the dimensions, for example 1920x1080 becomes 1080x1920.
            Bitmap.createBitmap(
                this, 0, 0,
                width,
                height, matrix, true
            ).also { recycle() }
        } else {
            this
        }

    /**
     * Expects encoded image bytes in the single first plane, which BitmapFactory can decode
     * directly; raw multi-plane YUV frames would not decode this way.
     */
    private fun getBitmapFromImageProxy(proxy: ImageProxy): Bitmap =
        proxy.planes[0]
            .buffer
            .toByteArray()
            .run { BitmapFactory.decodeByteArray(this, 0, this.size) }

    private fun ByteBuffer.toByteArray(): ByteArray {
        // Reading always starts at position zero, even if the buffer was read before; remaining()
        // then covers the whole content up to the limit.
        rewind()
        val data = ByteArray(remaining())
        get(data)
        return data
    }
}
