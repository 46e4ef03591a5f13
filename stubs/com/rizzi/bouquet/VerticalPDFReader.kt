// Local replacement of the bouquet PDF reader library (not served by the registry) for this build:
// fetches the PDF (a remote url into the cache dir, or base64 data), renders its pages with
// android.graphics.pdf.PdfRenderer at the reader's width and lists them top to bottom. With zoom
// enabled, a pinch scales the pages. A failure to fetch or open the file is kept in the state's
// error.
package com.rizzi.bouquet

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL

/**
 * The library also reads local uris and raw resources; this stub takes only a url or base64 text.
 */
sealed class ResourceType {
    data class Remote(val url: String) : ResourceType()
    data class Base64(val file: String) : ResourceType()
}

class VerticalPdfReaderState(
    val resource: ResourceType,
    val isZoomEnable: Boolean = false,
    val isAccessibleEnable: Boolean = false,
) {
    var error by mutableStateOf<Throwable?>(null)
        internal set
    /**
     * The library's state also shows callers the page count, the current page and the load
     * progress; here only the error is public, the count is internal and nothing tracks progress
     * or the current page.
     */
    internal var pageCount by mutableIntStateOf(0)
    private var renderer: PdfRenderer? = null

    internal fun open(context: Context) {
        val file = File(context.cacheDir, "pdf_${resource.hashCode().toUInt()}.pdf")
        when (resource) {
            is ResourceType.Remote -> URL(resource.url).openStream().use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            is ResourceType.Base64 -> file.writeBytes(android.util.Base64.decode(resource.file, android.util.Base64.DEFAULT))
        }
        val opened = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        synchronized(this) { renderer = opened }
        pageCount = opened.pageCount
    }

    /** PdfRenderer opens one page at a time, so rendering and closing take turns. */
    @Synchronized
    internal fun render(index: Int, width: Int): Bitmap? {
        val page = renderer?.openPage(index) ?: return null
        try {
            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            return bitmap
        } finally {
            page.close()
        }
    }

    @Synchronized
    internal fun close() {
        renderer?.close()
        renderer = null
    }

    companion object {
        /** Keeps the source and flags; a restored state loads the document again. */
        val Saver: Saver<VerticalPdfReaderState, *> = listSaver(
            save = {
                val (remote, value) = when (val r = it.resource) {
                    is ResourceType.Remote -> true to r.url
                    is ResourceType.Base64 -> false to r.file
                }
                listOf(remote, value, it.isZoomEnable, it.isAccessibleEnable)
            },
            restore = {
                val value = it[1] as String
                VerticalPdfReaderState(
                    if (it[0] as Boolean) ResourceType.Remote(value) else ResourceType.Base64(value),
                    it[2] as Boolean,
                    it[3] as Boolean,
                )
            }
        )
    }
}

@Composable
fun VerticalPDFReader(state: VerticalPdfReaderState, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    LaunchedEffect(state) {
        try {
            withContext(Dispatchers.IO) { state.open(context) }
        } catch (e: Exception) {
            state.error = e
        }
    }
    DisposableEffect(state) { onDispose { state.close() } }
    var scale by remember(state) { mutableFloatStateOf(1f) }
    var offsetX by remember(state) { mutableFloatStateOf(0f) }
    BoxWithConstraints(modifier) {
        val width = constraints.maxWidth
        val zoom = if (!state.isZoomEnable) Modifier else Modifier
            .pointerInput(state) {
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent()
                        if (event.changes.size > 1) {
                            scale = (scale * event.calculateZoom()).coerceIn(1f, MAX_ZOOM)
                            val maxOffset = (scale - 1) * width / 2
                            offsetX = (offsetX + event.calculatePan().x).coerceIn(-maxOffset, maxOffset)
                            event.changes.forEach { it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                }
            }
            .graphicsLayer { scaleX = scale; scaleY = scale; translationX = offsetX }
        LazyColumn(Modifier.fillMaxSize().then(zoom)) {
            items(state.pageCount) { index ->
                val page by produceState<Bitmap?>(null, state, index, width) {
                    if (width > 0) value = withContext(Dispatchers.IO) { state.render(index, width) }
                }
                page?.let {
                    Image(it.asImageBitmap(), null, Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
                } ?: Spacer(Modifier.fillMaxWidth().aspectRatio(A4_RATIO))
            }
        }
    }
}

private const val MAX_ZOOM = 3f
private const val A4_RATIO = 210f / 297f
