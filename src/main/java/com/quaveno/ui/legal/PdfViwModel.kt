/*
 * Hands a legal document's url and name to the Downloader as a PDF download; nothing is returned
 * or observed here.
 */
package com.quaveno.ui.legal

import androidx.lifecycle.ViewModel
import com.quaveno.data.downloader.Downloader
import com.quaveno.data.models.legal.LegalDocument
import javax.inject.Inject

class PdfViwModel @Inject constructor(private val downloader: Downloader) : ViewModel() {

    fun downloadPdf(legalDocument: LegalDocument) {
        downloader.downloadFile(
            url = legalDocument.url,
            fileName = legalDocument.name,
            mimeType = "application/pdf"
        )
    }
}
