package com.quaveno.ui.legal

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaveno.data.models.legal.LegalDocument
import com.quaveno.ui.pdf.PdfDocumentActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalDocumentsActivity : ComponentActivity() {
    private val viewModel by viewModels<LegalDocumentsViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // The state is collected with the lifecycle, so collection pauses while the activity
            // is below STARTED.
            LegalDocumentsScreen(
                viewState = viewModel.viewState.collectAsStateWithLifecycle().value,
                onBackClicked = { onBackPressedDispatcher.onBackPressed() },
                onDocumentClicked = { legalDocument -> openDocumentPage(legalDocument) },
                onRetryClicked = { viewModel.loadLegalDocuments() }
            )
        }
    }

    private fun openDocumentPage(legalDocument: LegalDocument) {
        startActivity(PdfDocumentActivity.newIntent(this, legalDocument))
    }
}
