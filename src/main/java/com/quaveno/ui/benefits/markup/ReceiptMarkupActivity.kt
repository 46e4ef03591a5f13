/*
 * Shows a receipt photo on which the user draws highlighter or pen strokes, pans and zooms with
 * two fingers, and then exports the marked image as a bitmap. ReceiptMarkupActivity wires
 * ReceiptMarkupScreen's callbacks to ReceiptMarkupViewModel, which holds the selected tool, the
 * committed markups and the image path. In MarkupImage, detectMultiTouchGestures feeds one-finger
 * motion into a live stroke and several fingers into zoom and pan. When the fingers lift, it
 * commits the stroke through onAddMarkup and animates the image back inside the bounds from
 * calculatePanningBoundsRect and calculateOffsetFromBounds. Image and strokes are composed inside
 * a remembered ComposeView, so Done can copy them to a Bitmap that the activity saves and passes
 * to the view model; the activity finishes once the view model emits NavigateBackToReceiptPreview.
 */
package com.quaveno.ui.benefits.markup

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.scan.ImageSaver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculateCentroid
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.forEachGesture
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.drawToBitmap
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.LabeledFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.BitmapUtils
import kotlin.math.roundToInt

/**
 * Marks the activity for Hilt injection, which the viewModels() delegate below relies on to build
 * ReceiptMarkupViewModel.
 */
@AndroidEntryPoint
class ReceiptMarkupActivity : Hilt_ReceiptMarkupActivity() {

    /**
     * The view model is scoped to this activity, and the screen reads all of its state and actions
     * from it.
     */
    private val viewModel: ReceiptMarkupViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The screen receives plain values and method references only, so every change of tool or
        // markup list goes through the view model.
        setContent {
            ReceiptMarkupScreen(
                navigationAction = viewModel::onBackPressed,
                navigationActionClosesFlow = viewModel.backActionClosesFlow,
                receiptImagePath = viewModel.receiptImagePath,
                selectedMarkupTool = viewModel.selectedTool,
                onMarkupToolSelected = viewModel::selectTool,
                markups = viewModel.markups,
                onAddMarkup = viewModel::addMarkup,
                onUndoButtonClick = viewModel::undoMarkup,
                isReceiptMarked = viewModel.isReceiptMarked,
                onSaveImage = ::saveEditedImage
            )
        }

        // Runs for the lifetime of lifecycleScope, and the single event type both returns the
        // result and closes the screen.
        lifecycleScope.launch {
            viewModel.events.collect { event ->
                when (event) {
                    is ReceiptMarkupViewModel.Event.NavigateBackToReceiptPreview -> showReceiptPreview(event.receipt)
                }
            }
        }
    }

    /**
     * When ImageSaver returns no path, the method returns before the view model is told anything,
     * so the screen stays open with its markups intact.
     */
    private fun saveEditedImage(image: Bitmap) {
        val newImagePath: String = ImageSaver(this).save(image) ?: return
        viewModel.saveEditedReceipt(newImagePath)
    }

    /**
     * With a null receipt no result is set, so the caller receives the activity's default
     * RESULT_CANCELED when finish() runs.
     */
    private fun showReceiptPreview(receipt: MyReceipt?) = with(receipt) {
        receipt?.let {
            // Uses the same "extra_receipt" key that newIntent writes, so the receipt travels in
            // and out under one key.
            val replyIntent = Intent().apply { putExtra("extra_receipt", receipt) }
            setResult(RESULT_OK, replyIntent)
        }
        finish()
    }

    companion object {
        /**
         * Public so that code reading the launch intent can use the same key as newIntent.
         */
        const val EXTRA_BACK_ACTION_CLOSES_FLOW = "extra_back_action_closes_flow"

        /**
         * Builds the launch intent with the receipt and the back-action flag; leaving the flag at
         * its default of false gives the back-arrow icon rather than the close icon, when the view
         * model passes the flag through as backActionClosesFlow.
         */
        fun newIntent(
            context: Context,
            receipt: MyReceipt,
            backActionClosesFlow: Boolean = false
        ) = Intent(context, ReceiptMarkupActivity::class.java).apply {
            putExtra("extra_receipt", receipt)
            putExtra(EXTRA_BACK_ACTION_CLOSES_FLOW, backActionClosesFlow)
        }
    }
}

/**
 * Stateless screen: tool, markups and the marked flag all come in as parameters, and every change
 * is reported upward through the callbacks.
 */
@Composable
internal fun ReceiptMarkupScreen(
    navigationAction: () -> Unit,
    navigationActionClosesFlow: Boolean,
    receiptImagePath: String,
    selectedMarkupTool: State<MarkupTool>,
    onMarkupToolSelected: (MarkupTool) -> (Unit),
    markups: List<Markup>,
    onAddMarkup: (Markup) -> (Unit),
    onUndoButtonClick: () -> (Unit),
    isReceiptMarked: Boolean,
    onSaveImage: (Bitmap) -> (Unit)
) {
    AppScaffold(
        topBar = {
            MarkupScreenToolbar(
                navigationAction = navigationAction,
                navigationIcon = if (navigationActionClosesFlow) R.drawable.ic_x else R.drawable.ic_previous,
                undoAction = onUndoButtonClick,
                undoActionAvailable = isReceiptMarked
            )
        }
    ) {
        Column(
            modifier = Modifier.padding(
                horizontal = AppTheme.dimensions.large,
                vertical = AppTheme.dimensions.medium
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val context = LocalContext.current
            // The markup is drawn into this view so that it can be exported as a bitmap
            val captureView = remember { ComposeView(context) }

            // weight(1f) gives the image all height left after the buttons, and clipToBounds keeps
            // a zoomed or panned image from painting over the toolbar and buttons.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f)
                    .clipToBounds(),
                contentAlignment = Alignment.Center
            ) {
                MarkupImage(receiptImagePath, selectedMarkupTool, markups, onAddMarkup, captureView)
            }

            Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                LabeledFloatingActionButton(stringResource(R.string.receipt_markup_highlighter)) {
                    FloatingActionButton(
                        onClick = { onMarkupToolSelected(MarkupTool.HIGHLIGHTER) },
                        backgroundColor = if (selectedMarkupTool.value == MarkupTool.HIGHLIGHTER) {
                            MaterialTheme.colors.primary
                        } else {
                            MaterialTheme.colors.surface
                        }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_highlighter),
                            contentDescription = null
                        )
                    }
                }
                LabeledFloatingActionButton(stringResource(R.string.receipt_markup_pen)) {
                    FloatingActionButton(
                        onClick = { onMarkupToolSelected(MarkupTool.PEN) },
                        backgroundColor = if (selectedMarkupTool.value == MarkupTool.PEN) {
                            MaterialTheme.colors.primary
                        } else {
                            MaterialTheme.colors.surface
                        }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_pen),
                            contentDescription = null
                        )
                    }
                }
                LabeledFloatingActionButton(stringResource(R.string.receipt_markup_done)) {
                    FloatingActionButton(
                        onClick = { if (isReceiptMarked) onSaveImage(captureView.drawToBitmap()) }
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_check),
                            contentDescription = null
                        )
                    }
                }
            }
        }
    }
}

@Composable
private fun MarkupScreenToolbar(
    navigationAction: () -> (Unit),
    navigationIcon: Int = R.drawable.ic_previous,
    undoAction: () -> (Unit),
    undoActionAvailable: Boolean
) {
    TopAppBar(
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            IconButton(
                onClick = navigationAction,
                content = {
                    Icon(
                        painter = painterResource(navigationIcon),
                        tint = AppTheme.colors.iconPrimary,
                        contentDescription = null
                    )
                }
            )

            // The undo button is only composed while the receipt is marked, and SpaceBetween keeps
            // the navigation button at the start either way.
            if (undoActionAvailable) {
                IconButton(
                    onClick = undoAction,
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_undo),
                            tint = AppTheme.colors.iconPrimary,
                            contentDescription = null
                        )
                    }
                )
            }
        }
    }
}

/**
 * Owns the gesture, zoom and pan state for one image, and draws the bitmap with all committed
 * markups plus the stroke in progress.
 */
@Composable
private fun MarkupImage(
    imagePath: String,
    selectedMarkupTool: State<MarkupTool>,
    markups: List<Markup>,
    onAddMarkup: (Markup) -> (Unit),
    captureView: ComposeView
) {
    // Points of the stroke being drawn. The pointer input below follows graphicsLayer and offset,
    // so these points are in the image's unscaled local coordinates and stay aligned with the
    // image after zooming.
    val markupPoints = remember { mutableStateListOf<Offset>() }
    var scale by remember { mutableStateOf(1f) }
    var imageOffset by remember { mutableStateOf(Offset.Zero) }
    var imageSize by remember { mutableStateOf(IntSize.Zero) }
    var imagePositionInContainer by remember { mutableStateOf(Offset.Zero) }
    // Read once per composition instance, so the bitmap below is decoded upright.
    val rotationAngle = remember { BitmapUtils.getRotationAngle(imagePath) }
    var imageContainerSize by remember { mutableStateOf(IntSize.Zero) }

    // Set to true only for the snap-back after a gesture; the finish listener clears it, so during
    // drags the offset is applied directly without animation lag.
    var animateImageOffset by remember { mutableStateOf(false) }
    val animOffset by animateOffsetAsState(imageOffset) { animateImageOffset = false }

    val imageModifier = Modifier
        .padding(all = AppTheme.dimensions.xSmall)
        .wrapContentSize()
        .graphicsLayer(
            scaleX = scale,
            scaleY = scale
        )
        .offset { if (animateImageOffset) with(animOffset) { IntOffset(x.roundToInt(), y.roundToInt()) } else IntOffset(imageOffset.x.roundToInt(), imageOffset.y.roundToInt()) }
        .shadow(6.dp)
        .onGloballyPositioned { layoutCoordinates ->
            imagePositionInContainer = layoutCoordinates.positionInParent()
            imageSize = layoutCoordinates.size
            // With no parent the size stays zero, which later skips the snap-back.
            imageContainerSize = layoutCoordinates.parentLayoutCoordinates?.size ?: IntSize.Zero
        }
        .pointerInput(Unit) {
            detectMultiTouchGestures(
                onGesture = { centroid, pan, zoom, isMultiTouch ->
                    if (isMultiTouch) {
                        // A second finger discards the partly drawn stroke; zoom multiplies the
                        // scale, e.g. 1.5 then 1.2 gives 1.8, and pan shifts the offset.
                        markupPoints.clear()
                        scale *= zoom
                        imageOffset += pan
                    } else {
                        // With one finger the centroid is that finger's position, so each move
                        // event adds one stroke point.
                        markupPoints.add(centroid)
                    }
                },
                onPointerLifted = { isMultiTouch ->
                    if (!isMultiTouch && markupPoints.isNotEmpty()) {
                        // The current scale is stored with the markup so its stroke width can
                        // later be divided by the same scale it was drawn at.
                        onAddMarkup(Markup(createPathFromPoints(markupPoints.toList()), selectedMarkupTool.value, scale))
                    }
                    markupPoints.clear()
                    if (imageContainerSize != IntSize.Zero) {
                        // Moves the image back inside its panning bounds
                        val panningBounds = calculatePanningBoundsRect(imagePositionInContainer, imageSize, scale)
                        // The flag must be set before imageOffset changes, so that this move is
                        // animated rather than applied at once.
                        animateImageOffset = true
                        imageOffset += calculateOffsetFromBounds(imageOffset, panningBounds)
                    }
                }
            )
        }

    // Decoded once and rotated by the stored angle, so recompositions do not reread the file.
    val bitmap = remember { getImageBitmap(imagePath, rotationAngle) }

    Box(
        modifier = imageModifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Drawing into the capture view rather than directly into this Box is what lets
        // drawToBitmap export the image and the strokes together.
        CaptureView(captureView) {
            with(LocalDensity.current) {
                // The canvas takes the measured image size, so clipToBounds trims strokes that run
                // past the image edges.
                val imageWidth = imageSize.width.toDp()
                val imageHeight = imageSize.height.toDp()
                Image(
                    bitmap = bitmap,
                    contentDescription = null // TODO: Add content description
                )
                Canvas(modifier = Modifier
                    .size(width = imageWidth, height = imageHeight)
                    .clipToBounds(),
                    onDraw = {
                        markups.forEach { markup ->
                            drawMarkup(markup.path, markup.tool, markup.scale)
                        }
                        drawMarkup(createPathFromPoints(markupPoints), selectedMarkupTool.value, scale)
                    })
            }
        }
    }
}

@Composable
private fun CaptureView(targetView: ComposeView, content: @Composable () -> (Unit)) {
    // The factory lambda supplies the remembered ComposeView, sets its Compose content and lets
    // AndroidView place it in the layout.
    AndroidView({
        targetView.apply {
            setContent {
                content()
            }
        }
    })
}

/**
 * Reports centroid, pan and zoom of every pointer event of a gesture and
 * calls [onPointerLifted] once all pointers are up.
 */
private suspend fun PointerInputScope.detectMultiTouchGestures(
    onGesture: (
        centroid: Offset,
        pan: Offset,
        zoom: Float,
        isMultiTouch: Boolean
    ) -> Unit,
    onPointerLifted: (isMultiTouch: Boolean) -> Unit
) {
    // forEachGesture restarts this block for each new gesture once all pointers from the previous
    // one are up.
    forEachGesture {
        awaitPointerEventScope {
            // requireUnconsumed = false lets a gesture start even if another handler already
            // consumed the down event.
            awaitFirstDown(requireUnconsumed = false)
            // Latches for the rest of the gesture, so lifting one of two fingers does not turn the
            // remaining finger into a drawing stroke.
            var isMultiTouch = false
            do {
                val event = awaitPointerEvent()
                if (event.changes.size > 1) isMultiTouch = true
                val centroid = event.calculateCentroid()
                // On the final event no pointer is pressed, so the centroid is unspecified and
                // onGesture is skipped.
                if (centroid.isSpecified) {
                    onGesture(centroid, event.calculatePan(), event.calculateZoom(), isMultiTouch)
                }
                // Moved changes are consumed so that enclosing handlers do not also react to the
                // drag.
                event.changes.forEach { if (it.positionChanged()) it.consume() }
            } while (event.changes.any { it.pressed })
            // Runs once per gesture, after every pointer is up, with the latched multi-touch flag.
            onPointerLifted(isMultiTouch)
        }
    }
}

/**
 * Builds the rectangle that the image offset may lie in; it grows with zoom. With position
 * (10,20), size 100x200 and scale 2, the scaled rect is 200x400, the extra size is 100x200, left
 * is 10+200-50-100 = 60 and top is 20+400-100-200 = 120, giving (60,120) to (160,320). At scale 1
 * it collapses to the single point (x+w/2, y+h/2).
 */
internal fun calculatePanningBoundsRect(
    imagePosition: Offset,
    imageSize: IntSize,
    scale: Float
): Rect {
    val scaledImageDimenSize = imageSize.toSize() * scale

    val imageRect = Rect(
        offset = imagePosition,
        size = scaledImageDimenSize
    )

    // The image's own unscaled size serves as the container size, so the allowed travel equals
    // exactly the size added by zooming.
    val containerSize = imageSize

    val additionalWidth = imageRect.width - containerSize.toSize().width
    val additionalHeight = imageRect.height - containerSize.toSize().height

    val left = (imageRect.right - (imageRect.width - additionalWidth) / 2F - additionalWidth)
    val top = (imageRect.bottom - (imageRect.height - additionalHeight) / 2F - additionalHeight)

    return Rect(
        offset = Offset(left, top),
        size = Size(additionalWidth, additionalHeight)
    )
}

/**
 * Returns the shift that moves point onto the nearest edge of bounds, or zero on each axis where
 * it already lies inside. Example: point (200,100) with bounds (60,120)-(160,320) gives horizontal
 * 160-200 = -40 and vertical 120-100 = 20, so (-40, 20).
 */
internal fun calculateOffsetFromBounds(point: Offset, bounds: Rect): Offset {
    val verticalOffset = when {
        point.y > bounds.bottom -> {
            bounds.bottom - point.y
        }
        point.y < bounds.top -> {
            bounds.top - point.y
        }
        else -> 0f
    }

    val horizontalOffset = when {
        point.x > bounds.right -> {
            bounds.right - point.x
        }
        point.x < bounds.left -> {
            bounds.left - point.x
        }
        else -> 0f
    }

    return Offset(horizontalOffset, verticalOffset)
}

/**
 * Joins the points in order with straight segments: the first point starts the path and each later
 * one adds a line. An empty list yields an empty path.
 */
fun createPathFromPoints(points: List<Offset>): Path {
    return Path().apply {
        for (i in points.indices) {
            val point = points[i]

            if (i == 0) {
                this.moveTo(point.x, point.y)
            } else {
                this.lineTo(point.x, point.y)
            }
        }
    }
}

/**
 * Rotates around the origin with filtering; createBitmap resolves the resulting offset itself, so
 * a 90 degree turn of a 400x300 photo yields a 300x400 bitmap.
 */
private fun getImageBitmap(imagePath: String, rotation: Float): ImageBitmap {
    val mat = Matrix()
    mat.postRotate(rotation)
    val bitmap = BitmapFactory.decodeFile(imagePath)
    val rotatedBitmap =
        Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, mat, true)
    return rotatedBitmap.asImageBitmap()
}

/**
 * Draws each path twice, first with Darken and then with the tool's own blend mode. The width is
 * divided by scale because graphicsLayer scales it back up: a 10 dp stroke at density 3 drawn at
 * scale 2 is 15 px locally, which is 30 px on screen.
 */
internal fun DrawScope.drawMarkup(path: Path, tool: MarkupTool, scale: Float) {
    drawPath(
        path = path,
        color = tool.color,
        alpha = tool.alpha,
        style = Stroke(
            width = tool.strokeWidth.dp.toPx() / scale,
            cap = StrokeCap.Round
        ),
        blendMode = BlendMode.Darken
    )

    drawPath(
        path = path,
        color = tool.color,
        alpha = tool.alpha,
        style = Stroke(
            width = tool.strokeWidth.dp.toPx() / scale,
            cap = StrokeCap.Round
        ),
        blendMode = tool.blendMode
    )
}
