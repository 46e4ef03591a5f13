/*
 * Shows a legal document's PDF in a vertical reader and lets the user close, download or reload
 * it. onCreate reads the document from the launching intent, which newIntent fills, and builds a
 * reader state from its URL. That state is kept across activity recreation, and the reload
 * callback swaps in a fresh one. Downloading goes to the view model.
 */
package com.quaveno.ui.pdf

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import com.quaveno.data.models.legal.LegalDocument
import com.quaveno.ui.legal.PdfViwModel
import com.rizzi.bouquet.ResourceType
import com.rizzi.bouquet.VerticalPdfReaderState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PdfDocumentActivity : Hilt_PdfDocumentActivity() {
    private val viewModel by viewModels<PdfViwModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On API 34 and up the typed getter is used; older versions cast with as?. Either way, a
        // missing or wrong-typed extra yields null, and error then throws, so the screen never
        // opens without a document.
        val legalDocument: LegalDocument = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(LEGAL_DOCUMENT_EXTRA, LegalDocument::class.java)
        } else {
            intent.getParcelableExtra(LEGAL_DOCUMENT_EXTRA) as? LegalDocument
        } ?: error("Legal document can't be null")

        setContent {
            // The Saver restores the reader state after recreation instead of starting from the
            // first page.
            val pdfState =
                rememberSaveable(stateSaver = VerticalPdfReaderState.Saver) {
                    mutableStateOf(createPdfState(legalDocument))
                }
            // The callbacks are passed by position, in the order back, download, reload.
            PdfDocumentScreen(
                legalDocument.name,
                pdfState.value,
                { finish() },
                { downloadPdf(legalDocument) },
                { pdfState.value = createPdfState(legalDocument) },
            )
        }
    }

    /**
     * Each call returns a new state for the remote URL, which is why reload restarts loading.
     */
    private fun createPdfState(legalDocument: LegalDocument): VerticalPdfReaderState =
        VerticalPdfReaderState(
            resource = ResourceType.Remote(legalDocument.url),
            isZoomEnable = true,
            false,
        )

    private fun downloadPdf(legalDocument: LegalDocument) {
        viewModel.downloadPdf(legalDocument)
    }

    companion object {
        const val LEGAL_DOCUMENT_EXTRA = "LEGAL_DOCUMENT_EXTRA"

        fun newIntent(
            context: Context,
            legalDocument: LegalDocument,
        ) = Intent(context, PdfDocumentActivity::class.java).apply {
            // This is the extra that onCreate requires.
            putExtra(LEGAL_DOCUMENT_EXTRA, legalDocument)
        }
    }
}
