/*
 * Lets the user adjust a receipt photo before saving it: quarter-turn rotation, a filter toggle,
 * and a four-corner crop polygon drawn over a copy of the image sized to the screen. The receipt
 * arrives as a parcelable extra, and Coil decodes its file to fit the frame, applying the filter
 * and rotation as transformations. Each successful load rescales or rotates the polygon points to
 * match the new bitmap. bitmapWidth and bitmapHeight carry the previous displayed size from one
 * load to the next, so a rotation shows up as a change in aspect ratio. Saving runs on a
 * background thread against the full-resolution file: it scales the polygon up, crops, filters,
 * resizes, and returns the updated receipt as the activity result.
 */
package com.quaveno.ui.addpayment.editreceipt

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import coil.Coil
import coil.load
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.target.Target
import coil.transform.CircleCropTransformation
import coil.transform.Transformation

import com.quaveno.R
import com.quaveno.databinding.ActivityEditReceiptBinding
import com.quaveno.tracking.Tracking
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.scan.ImageSaver
import com.quaveno.ui.scanner.EdgePoints
import com.quaveno.ui.scanner.ReceiptScanner
import com.quaveno.ui.views.PolygonView
import com.quaveno.utils.BitmapUtils
import com.quaveno.utils.ProgressDialogFragment
import com.quaveno.utils.coil.transformations.FilterTransformation
import com.quaveno.utils.coil.transformations.RotateTransformation
import com.quaveno.utils.coil.transformations.ZoomViewTransformation

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import javax.inject.Inject

import kotlin.concurrent.thread
import kotlin.math.absoluteValue

/**
 * Hilt fills the injected fields during super.onCreate, so receiptScanner and tracking are usable
 * from then on.
 */
@AndroidEntryPoint
class EditReceiptActivity : Hilt_EditReceiptActivity() {

    /**
     * Cumulative rotation in degrees; the rotate button lowers it by 90 each time, so it holds 0,
     * -90, -180 and so on, and saveEdits also adds the file's EXIF angle to it.
     */
    private var rotationAngle = 0f
    @Inject
    lateinit var receiptScanner: ReceiptScanner
    private lateinit var receipt: MyReceipt

    @Inject
    lateinit var tracking: Tracking
    /**
     * These first hold the file's size as displayed (sides swapped for an EXIF quarter turn), then
     * the size of the last loaded bitmap, which onBitmapLoaded treats as the previous size.
     */
    private var bitmapWidth = 0
    private var bitmapHeight = 0
    /**
     * Set on each successful load as the loaded bitmap padded by 25 px; it is the source the zoom
     * lens crops from.
     */
    private lateinit var paddedBitmap: Bitmap

    private lateinit var binding: ActivityEditReceiptBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // handleIntent must run first, because it sets receipt and the initial bitmap size that
        // the posted load relies on.
        handleIntent(intent)

        setUpViews()
    }

    private fun setUpViews() {

        // While a corner is dragged, the zoom lens is shown and redrawn on every move, then hidden
        // on release.
        binding.polygonView.setZoomListener(object : PolygonView.OnZoomInteractionListener {
            override fun onDown() {
                binding.zoomView.visibility = View.VISIBLE
            }

            override fun onUp() {
                binding.zoomView.visibility = View.GONE
            }

            override fun onMove(x: Float, y: Float) {
                // Each move builds a fresh request with both caches disabled, so every lens image
                // is a new circular crop around the touch point rather than a cached one.
                val request = ImageRequest.Builder(this@EditReceiptActivity)
                    .data(paddedBitmap)
                    .diskCachePolicy(CachePolicy.DISABLED)
                    .memoryCachePolicy(CachePolicy.DISABLED)
                    .transformations(
                        ZoomViewTransformation(
                            Point(x.toInt(), y.toInt()),
                            ZOOMED_VIEW_DIMENSION
                        ),
                        CircleCropTransformation()
                    )
                    .target(object : Target {
                        override fun onStart(placeholder: Drawable?) {}
                        override fun onError(error: Drawable?) {}
                        override fun onSuccess(result: Drawable) {
                            binding.zoomedImageView.setImageBitmap((result as BitmapDrawable).bitmap)
                        }
                    }).build()

                Coil.imageLoader(this@EditReceiptActivity).enqueue(request)

                // Place the zoom view in the corner opposite to the touched quadrant
                val zoomViewGravity = if (x < binding.polygonView.width / 2 && y < binding.polygonView.height / 2) {
                    // For example, a touch at (100, 100) in an 800 x 1000 view is in the top-left
                    // quadrant and puts the lens at bottom-end; a point exactly on a midline falls
                    // through to top-start.
                    Gravity.BOTTOM or Gravity.END
                } else if (x < binding.polygonView.width / 2 && y > binding.polygonView.height / 2) {
                    Gravity.TOP or Gravity.END
                } else if (x > binding.polygonView.width / 2 && y < binding.polygonView.height / 2) {
                    Gravity.BOTTOM or Gravity.START
                } else {
                    Gravity.TOP or Gravity.START
                }

                val layoutParams = binding.zoomView.layoutParams as FrameLayout.LayoutParams
                // The layout is requested only when the corner changes, not on every move event.
                if (zoomViewGravity != layoutParams.gravity) {
                    layoutParams.gravity = zoomViewGravity
                    binding.zoomView.requestLayout()
                }
            }
        })

        binding.saveEdits.setOnClickListener { saveEdits() }
        binding.rotateFab.setOnClickListener { onRotateClicked() }
        binding.filterFab.setOnClickListener { onFilterClicked() }
    }

    private fun handleIntent(intent: Intent) {
        // From Android 14 the typed getter is used; older versions use the deprecated one with a
        // safe cast, so a wrong type also yields null and fails the check below.
        val myReceipt: MyReceipt? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra("extra_receipt", MyReceipt::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_receipt") as? MyReceipt
        }
        receipt = checkNotNull(myReceipt) { "path can't be null" }

        // Decoding with inJustDecodeBounds reads only the width and height, without allocating
        // pixels.
        val bitmapOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(receipt.originalImagePath, bitmapOptions)
        // BitmapFactory ignores EXIF, so for a 90 or 270 degree tag the sides are swapped to match
        // the upright image that Coil will show.
        val quarterTurned = BitmapUtils.getRotationAngle(receipt.originalImagePath).toInt() % 180 != 0
        bitmapWidth = if (quarterTurned) bitmapOptions.outHeight else bitmapOptions.outWidth
        bitmapHeight = if (quarterTurned) bitmapOptions.outWidth else bitmapOptions.outHeight

        // Posting delays loading until the views are laid out, so sourceFrame has a real size to
        // decode to.
        binding.polygonView.post { loadImage(receipt, firstTimeLoading = true) }
    }

    private fun loadImage(myReceipt: MyReceipt, firstTimeLoading: Boolean = false) {
        val imageViewWidth: Int
        var imageViewHeight: Int
        // RotateTransformation runs after decoding to this size, so for a quarter turn the frame's
        // sides are swapped; after rotating, the bitmap then fits the frame.
        if (rotationAngle % 180 == 0f) {
            imageViewWidth = binding.sourceFrame.width
            imageViewHeight = binding.sourceFrame.height
        } else {
            imageViewWidth = binding.sourceFrame.height
            imageViewHeight = binding.sourceFrame.width
        }

        binding.sourceImageView.load(File(myReceipt.originalImagePath)) {
            size(imageViewWidth, imageViewHeight)
            listener(object : ImageRequest.Listener {
                override fun onCancel(request: ImageRequest) {}
                override fun onStart(request: ImageRequest) {}

                override fun onError(request: ImageRequest, result: ErrorResult) {
                    finish()
                }

                override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                    // onBitmapLoaded reads paddedBitmap only through the zoom listener; here it is
                    // refreshed right after.
                    val bitmap = (result.drawable as BitmapDrawable).bitmap
                    onBitmapLoaded(bitmap, firstTimeLoading)
                    paddedBitmap = BitmapUtils.pad(bitmap, 25, 25)
                }
            })

            // The filter is applied before the rotation, and the rotation is always added, even at
            // 0 degrees.
            transformations(
                mutableListOf<Transformation>().apply {
                    if (myReceipt.isFilterApplied) {
                        add(FilterTransformation(receiptScanner::getFilteredImage))
                    }
                    add(RotateTransformation(rotationAngle))
                }
            )
        }

        // The button shows the state that a tap will switch to, with its label naming that action.
        binding.filterFab.setImageResource(if (myReceipt.isFilterApplied) R.drawable.ic_colorful else R.drawable.ic_monochrome)
        binding.filterOrOriginal.setText(if (myReceipt.isFilterApplied) R.string.expense_payment_receipts_preview_edit_scan_original_photo else R.string.expense_payment_receipts_preview_edit_scan_filter)
    }

    private fun onBitmapLoaded(bitmap: Bitmap, firstTimeLoading: Boolean) {
        binding.sourceImageView.post {
            if (firstTimeLoading) {
                // Stored points are reused only if the scanner found a rectangle or the user
                // cropped earlier; otherwise the edges are detected again.
                if (receipt.rectangleRecognized || receipt.manuallyCropped) {
                    // Stored crop points are in full-size pixels. Here bitmapHeight still holds
                    // the file height as shown (sides swapped for a quarter turn in its EXIF), so a
                    // 4000 px file shown 1000 px tall scales a point (800, 2000) to (200, 500).
                    val imageRatio = bitmap.height / bitmapHeight.toFloat()
                    val oldPolygonPoints = receipt.cropPoints!!
                    val scaleFlippedPoints = oldPolygonPoints.scalePolygonByRatio(imageRatio)
                    bindPolygonView(bitmap, scaleFlippedPoints)
                } else {
                    // Edge detection runs off the main thread; bindPolygonView posts its view work
                    // back to the view.
                    thread {
                        val edgePoints = receiptScanner.getEdgePoints(bitmap).points
                        bindPolygonView(bitmap, edgePoints)
                    }
                }
                // From here on, the bitmap size replaces the file size, so later loads compare
                // against the displayed bitmap.
                bitmapWidth = bitmap.width
                bitmapHeight = bitmap.height
            } else {
                // A filter toggle keeps the aspect ratio, so the points stay as they are and only
                // a rotation moves them.
                if (isImageRotated(bitmap)) {
                    // After a quarter turn, the new width matches the old height; for example, an
                    // old 600 x 800 bitmap followed by a new 600 x 450 one gives 600 / 800 = 0.75.
                    val imageRatio = bitmap.width / bitmapHeight.toFloat()
                    val rotatedPoints = binding.polygonView.getPoints().scalePolygonByRatio(imageRatio)
                    // Continuing that example, a point at (600, 0) scales to (450, 0), and in a
                    // new bitmap 450 tall it becomes (0, 0).
                    val rotatedPolygonPoints = rotatedPoints.rotatePoints90DegreesCounterClockwise(bitmap.height)
                    bindPolygonView(bitmap, rotatedPolygonPoints)
                }
                bitmapWidth = bitmap.width
                bitmapHeight = bitmap.height
            }
        }
    }

    /**
     * Exact float comparison of width/height ratios; any difference counts as rotated.
     */
    private fun isImageRotated(bitmap: Bitmap): Boolean {
        val oldImageRatio = bitmapWidth.toFloat() / bitmapHeight.toFloat()
        val newImageRatio = bitmap.width.toFloat() / bitmap.height.toFloat()
        return newImageRatio != oldImageRatio
    }

    /**
     * Maps (x, y) to (y, H - x), a quarter turn counterclockwise that matches the -90 step. The
     * inputs are read in the order 1, 3, 0, 2, so each output slot receives the corner that lands
     * in that slot's position after the turn.
     */
    private fun List<PointF>.rotatePoints90DegreesCounterClockwise(newBitmapHeight: Int): List<PointF> {
        return listOf(
            PointF(this[1].y, (newBitmapHeight - this[1].x).absoluteValue),
            PointF(this[3].y, (newBitmapHeight - this[3].x).absoluteValue),
            PointF(this[0].y, (newBitmapHeight - this[0].x).absoluteValue),
            PointF(this[2].y, (newBitmapHeight - this[2].x).absoluteValue)
        )
    }

    private fun List<PointF>.scalePolygonByRatio(ratio: Float): List<PointF> {
        return map { point -> PointF(point.x * ratio, point.y * ratio) }
    }

    private fun onRotateClicked() {
        // In Kotlin, % keeps the sign, so the tracked value is 0, -90, -180 or -270.
        rotationAngle -= 90f
        tracking.trackRotateClicked(rotationDegrees = (rotationAngle % 360).toInt())
        refreshImage()
    }

    private fun onFilterClicked() {
        // The tracked value is the filter state before this toggle.
        tracking.trackFilterClicked(filterApplied = receipt.isFilterApplied)
        receipt.isFilterApplied = !receipt.isFilterApplied
        refreshImage()
    }

    private fun refreshImage() {
        loadImage(receipt)
    }

    private fun saveEdits() {
        tracking.trackSaveScanEditsClicked(filterApplied = receipt.isFilterApplied, rotationDegrees = (rotationAngle % 360).toInt())
        val bitmap = binding.polygonView.points
        // An invalid polygon makes the tap do nothing; no dialog is shown and no thread is
        // started.
        if (!ReceiptScanner.isValidShape(bitmap)) {
            return
        }
        // The dialog is never dismissed here; the activity finishes when saving completes.
        ProgressDialogFragment.newInstance().show(supportFragmentManager, null)
        thread {
            // The full-resolution file is decoded without EXIF, so the EXIF angle is added to the
            // user's rotation before deciding whether to rotate.
            var bitmapReference = BitmapFactory.decodeFile(receipt.originalImagePath)

            rotationAngle += BitmapUtils.getRotationAngle(receipt.originalImagePath)
            if (rotationAngle % 360 != 0f) {
                val matrix = Matrix()
                matrix.postRotate(rotationAngle)
                val oldBitmap = bitmapReference
                // The rotated full-size image is saved and replaces imagePaths, while
                // originalImagePath is left unchanged.
                bitmapReference = Bitmap.createBitmap(bitmapReference, 0, 0, bitmapReference.width, bitmapReference.height, matrix, true)
                oldBitmap.recycle()
                val imageSaver = ImageSaver(this)
                val imagePath = imageSaver.save(bitmapReference)
                receipt.imagePaths = mutableListOf(imagePath!!)
            }

            // This scales the on-screen points up to full resolution by height; for example, a
            // 4000 px tall image shown in a 1000 px view gives a ratio of 4.
            val imageRatio = bitmapReference.height / binding.sourceImageView.height.toFloat()
            val scaledPolygonPoints = binding.polygonView.getPoints().scalePolygonByRatio(imageRatio)
            val points = scaledPolygonPoints
            val croppedImage = receiptScanner.getCroppedImage(
                bitmap = bitmapReference,
                cropPoints = EdgePoints.Detected(
                    points[0],
                    points[1],
                    points[2],
                    points[3]
                )
            )

            // The unfiltered crop is recycled once the filter has produced its own bitmap.
            val editedBitmap = if (receipt.isFilterApplied) receiptScanner.getFilteredImage(croppedImage).run {
                croppedImage.recycle()
                this
            } else croppedImage
            // The result is bounded to 2000 px per side; the input is recycled only when resize
            // returns a different bitmap.
            val maxDimension = 2000
            val resizedEditedBitmap = BitmapUtils.resize(editedBitmap, maxDimension, maxDimension)
            if (resizedEditedBitmap != editedBitmap) {
                editedBitmap.recycle()
            }
            val imageSaver = ImageSaver(this)
            val editedImagePath = imageSaver.save(resizedEditedBitmap)
            resizedEditedBitmap.recycle()
            receipt.editedImagePath = editedImagePath
            // The full-resolution points are stored; the first load of a later edit session scales
            // them back down by the display ratio.
            receipt.cropPoints = points
            // Setting the result and finishing must happen on the main thread.
            runOnUiThread {
                val data = Intent()
                data.putExtra("extra_receipt", receipt)
                setResult(RESULT_OK, data)
                finish()
            }
        }
    }

    private fun bindPolygonView(bitmap: Bitmap, points: List<PointF>) {
        binding.polygonView.apply {
            // Posting puts the update on the view's thread, so the edge-detection thread can call
            // this directly.
            post {
                setPoints(points)
                visibility = View.VISIBLE
                val padding = this@EditReceiptActivity.resources.getDimension(R.dimen.scanPadding).toInt()
                // The polygon view is the bitmap's size plus scanPadding on each side, centred
                // over the image.
                val layoutParams = FrameLayout.LayoutParams(
                    bitmap.width + 2 * padding,
                    bitmap.height + 2 * padding
                )
                layoutParams.gravity = Gravity.CENTER
                setLayoutParams(layoutParams)
                invalidate()
                requestLayout()
            }
        }
    }

    companion object {
        /**
         * The lens size handed to ZoomViewTransformation.
         */
        const val ZOOMED_VIEW_DIMENSION = 50
        /**
         * Uses the same "extra_receipt" key that handleIntent reads and that saveEdits uses to
         * return the receipt.
         */
        fun newIntent(context: Context, myReceipt: MyReceipt) = Intent(context, EditReceiptActivity::class.java).apply {
            putExtra("extra_receipt", myReceipt)
        }
    }
}
