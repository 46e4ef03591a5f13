/*
 * Hosts the Compose legal documents screen. It renders the view model's state, sends back presses
 * to the back dispatcher, opens a tapped document in the PDF activity, and asks the view model to
 * load again on retry.
 */
package com.quaveno.ui.legal

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaveno.data.models.legal.LegalDocument
import com.quaveno.ui.pdf.PdfDocumentActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalDocumentsActivity : Hilt_LegalDocumentsActivity() {
    /**
     * Obtained lazily and kept across configuration changes, so the load started in its init does
     * not repeat on recreation.
     */
    private val viewModel by viewModels<LegalDocumentsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // State is collected only while the lifecycle is at least STARTED; on return, the
            // StateFlow's latest value is shown.
            LegalDocumentsScreen(
                viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                onDocumentSelected = { legalDocument -> openDocumentPage(legalDocument) },
                onRetry = { viewModel.loadLegalDocuments() }
            )
        }
    }

    private fun openDocumentPage(legalDocument: LegalDocument) {
        startActivity(PdfDocumentActivity.newIntent(this, legalDocument))
    }
}
