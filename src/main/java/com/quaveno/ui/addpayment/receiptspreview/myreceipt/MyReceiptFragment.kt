/*
 * Shows one receipt as zoomable images inside a fragment. The fragment reads the receipt from its
 * arguments in onCreate and hands it to Receipt, which picks a layout by page count. Each page is
 * loaded asynchronously by ReceiptPage. The loaded image goes through ZoomableImage, which wraps
 * it in a classic View so the Zoomy library can attach to it. A page badge is added only when
 * there is more than one page.
 */
package com.quaveno.ui.addpayment.receiptspreview.myreceipt

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest
import com.ablanco.zoomy.Zoomy
import com.quaveno.R
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.components.verticalScrollbar
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.myst100
import dagger.hilt.android.AndroidEntryPoint

/**
 * One page of the receipts pager (and the receipt of StorageReceiptActivity): the receipt's image,
 * or its pages, zoomable. Its view is the shared element of the transition to the next screen.
 */
@AndroidEntryPoint
class MyReceiptFragment : Hilt_MyReceiptFragment() {

    /**
     * Set in onCreate from the arguments, which runs before onCreateView reads it, so the lateinit
     * is always initialised by the time the UI is built.
     */
    private lateinit var receipt: MyReceipt

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument crashes here, so create instances through newInstance.
        receipt = requireArguments().let {
            // On API 34 and up the typed getParcelable overload is used; older devices fall back
            // to the untyped, deprecated call. Either returns null when the key is absent, and
            // that null reaches the error below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelable(ARG_RECEIPT, MyReceipt::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<MyReceipt>(ARG_RECEIPT)
            }
        } ?: error("Can't have a fragment of this type without the RECEIPT argument")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        transitionName = getString(R.string.transition_pdf_receipt)
        // Ties disposal of the composition to the fragment's view lifecycle instead of window
        // detachment, so the composition is released when the fragment's view is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                Receipt(receipt)
            }
        }
    }

    companion object {
        private const val ARG_RECEIPT = "arg_receipt"

        /**
         * The only way this file sets ARG_RECEIPT, which onCreate needs.
         */
        fun newInstance(receipt: MyReceipt) = MyReceiptFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_RECEIPT, receipt)
            }
        }
    }
}

@VisibleForTesting
@Composable
fun Receipt(receipt: MyReceipt, horizontalPadding: Dp = AppTheme.dimensions.medium) {
    // The count of imagePaths alone picks the layout; with zero or one entry the single-image
    // branch shows receipt.path instead of imagePaths.
    val imgSize = receipt.imagePaths.size
    if (imgSize > 1) {
        val state = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.verticalScrollbar(state = state),
            state = state,
            verticalArrangement = Arrangement.SpaceAround,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Items are keyed by position, so two identical paths still get distinct keys. Three
            // paths give pages labelled 1 to 3, each with totalPages = 3.
            itemsIndexed(receipt.imagePaths, key = { index, _ -> index }) { index, path ->
                ReceiptPage(
                    path,
                    pageNumber = index + 1,
                    totalPages = imgSize,
                    horizontalPadding = horizontalPadding
                )
            }
        }
    } else {
        Box(
            modifier = Modifier,
            contentAlignment = Alignment.Center
        ) {
            // totalPages here is 0 or 1, so ReceiptPage never draws the badge in this branch.
            ReceiptPage(
                receipt.path,
                pageNumber = 1,
                totalPages = imgSize,
                horizontalPadding = horizontalPadding
            )
        }
    }
}

@Composable
private fun ReceiptPage(
    receiptImage: String,
    pageNumber: Int,
    totalPages: Int,
    horizontalPadding: Dp,
) {
    val ctx = LocalContext.current
    // A spinner shows while loading. Only the success slot adds the elevated card, zoom and badge.
    SubcomposeAsyncImage(
        model = ImageRequest.Builder(ctx)
            .data(receiptImage)
            .allowHardware(false)
            .build(),
        contentDescription = null,
        modifier = Modifier,
        loading = { CircularProgressIndicator() },
        contentScale = ContentScale.Inside,
        alignment = Alignment.Center,
        success = { state ->
            Surface(
                modifier = Modifier.padding(
                    horizontal = horizontalPadding,
                    vertical = AppTheme.dimensions.xSmall
                ),
                elevation = 5.dp
            ) {
                ZoomableImage {
                    Image(
                        modifier = Modifier,
                        painter = state.painter,
                        contentDescription = null
                    )
                }
                // Drawn after the image in the same container, so the badge overlays the bottom of
                // the page instead of sitting below it.
                if (totalPages > 1) {
                    PageNumberBadge(
                        pageNumber = pageNumber,
                        totalPages = totalPages,
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = AppTheme.dimensions.small)
                    )
                }
            }
        }
    )
}

@Composable
internal fun PageNumberBadge(
    pageNumber: Int,
    totalPages: Int,
    modifier: Modifier = Modifier
) {
    // CornerSize(50) is a percentage of the shape's size, which rounds the badge into a pill.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(CornerSize(50)),
        color = myst100,
        elevation = 0.dp
    ) {
        // receipt_page_number is formatted with the page number and then the total, e.g. 2 and 5.
        Text(
            text = stringResource(
                R.string.receipt_page_number,
                pageNumber,
                totalPages
            ),
            modifier = Modifier.padding(
                horizontal = 12.dp,
                vertical = AppTheme.dimensions.small
            ),
            style = AppTheme.typography.s,
            color = AppTheme.colors.textPrimary
        )
    }
}

@Composable
internal fun ZoomableImage(content: @Composable () -> Unit) {
    // The factory is remembered per content lambda, so it is rebuilt only when a different lambda
    // is passed. AndroidView runs the factory when it creates its view, not on every
    // recomposition.
    val factory = remember(content) {
        { ctx: Context ->
            ComposeView(ctx).apply {
                // The Compose content is nested in its own ComposeView because Zoomy targets an
                // Android View, not a composable.
                setContent(content)

                // The activity comes from unwrapping the context and may be null if no
                // AppCompatActivity is found.
                Zoomy.Builder(getActivity(ctx))
                    .enableImmersiveMode(false)
                    .target(this)
                    .register()
            }
        }
    }
    AndroidView(factory = factory)
}

private fun getActivity(context: Context): AppCompatActivity? {
    var tempContext: Context = context
    // Follows baseContext links through wrapper contexts until an AppCompatActivity appears. It
    // returns null once it reaches a context that is not a ContextWrapper.
    while (tempContext is ContextWrapper) {
        if (tempContext is AppCompatActivity) {
            return tempContext
        }
        tempContext = tempContext.baseContext
    }
    return null
}
