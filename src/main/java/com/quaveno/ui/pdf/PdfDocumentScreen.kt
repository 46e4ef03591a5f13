/*
 * Shows a document title above a vertically scrolling PDF reader that is driven by a
 * VerticalPdfReaderState the caller supplies. When that state reports an error, the screen shows a
 * generic error view with a retry callback instead. The top bar holds the navigation action and a
 * download button. Pressing download shows a snackbar through the scaffold's own state and also
 * calls the caller's handler.
 */
package com.quaveno.ui.pdf

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Download
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.GenericErrorState
import com.quaveno.ui.theme.AppTheme
import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.VerticalPDFReader
import com.rizzi.bouquet.VerticalPdfReaderState
import kotlinx.coroutines.launch

@Composable
fun PdfDocumentScreen(
    title: String,
    pdfState: VerticalPdfReaderState,
    navigationAction: () -> Unit,
    onDownloadClicked: () -> Unit,
    onRetryClicked: () -> Unit,
) {
    // The error flag is re-read from pdfState on each recomposition, so the toolbar action and the
    // body switch together in the same pass.
    val showError = pdfState.error != null
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    // The message is resolved here during composition because stringResource is composable and
    // cannot be called from the click lambda or the coroutine.
    val onDownloadSnackMessage = stringResource(R.string.legal_downlading_documents_message)
    AppScaffold(
        scaffoldState = scaffoldState,
        topBar = {
            AppToolbar(navigationAction = navigationAction) {
                // The download action is only offered once the document loaded without error
                if (!showError) {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in the
                    // remembered scope. onDownloadClicked is then called right away without
                    // waiting for it.
                    IconButton(
                        onClick = {
                            scope.launch {
                                scaffoldState.snackbarHostState.showSnackbar(onDownloadSnackMessage)
                            }
                            onDownloadClicked()
                        },
                    ) {
                        Icon(Icons.Outlined.Download, null)
                    }
                }
            }
        },
        snackbarHost = { SnackbarHost(it) },
        content = {
            if (!showError) {
                PdfDocumentContent(title, pdfState)
            } else {
                GenericErrorState(
                    false,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(AppTheme.dimensions.xxLarge),
                    onReloadButtonClick = onRetryClicked,
                )
            }
        }
    )
}

@Composable
private fun PdfDocumentContent(title: String, pdfState: VerticalPdfReaderState) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
            text = title,
            style = AppTheme.typography.XL,
            color = AppTheme.colors.textPrimary,
        )
        // Inside the Column, fillMaxSize takes all the space left below the title, and the gray
        // background sits behind the reader's content.
        VerticalPDFReader(
            state = pdfState,
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Gray)
        )
    }
}

@Preview
@Composable
fun LegalPdfScreenPreview() {
    // Fixed text and no-op callbacks let the preview render without any navigation or download
    // handling.
    PdfDocumentScreen(
        title = "Legal document",
        pdfState = VerticalPdfReaderState(
            resource = ResourceType.Base64(""),
            isZoomEnable = true
        ),
        navigationAction = {},
        onDownloadClicked = {},
        onRetryClicked = {},
    )
}
