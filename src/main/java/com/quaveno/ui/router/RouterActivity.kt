/*
 * Receives images or a PDF shared into the app and copies up to ten of them into files made by
 * ImageSaver. When the user is logged in, it hands the copies to ReceiptsUploadCoordinator as one
 * batch. Every launch then opens MainActivity on the Storage tab and finishes this activity, even
 * when nothing was shared or copied.
 */
package com.quaveno.ui.router

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.app.ShareCompat
import com.quaveno.data.models.NavigationOperation
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.scan.ImageSaver
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.MainPresenter
import com.quaveno.ui.receiptsuploader.ReceiptUpload
import com.quaveno.ui.receiptsuploader.ReceiptsUploadCoordinator
import com.quaveno.ui.receiptsuploader.UploadReceiptsPayload
import com.quaveno.utils.BitmapUtils
import com.quaveno.utils.FileUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject

/**
 * Cap on shared items per launch: with twelve shared images, only the first ten non-null URIs are
 * copied and the rest are dropped.
 */
private const val MAX_NUMBER_OF_RECEIPTS = 10

@AndroidEntryPoint
class RouterActivity : Hilt_RouterActivity() {

    @Inject
    lateinit var receiptsUploadCoordinator: ReceiptsUploadCoordinator

    private val viewModel: RouterViewModel by viewModels()

    override val mustBeAuthenticated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        val intentReader = ShareCompat.IntentReader(this, intent)
        val uploadReceiptsPayload = mutableListOf<ReceiptUpload>()

        // Any other intent, or a share of another MIME type, leaves the list empty and goes
        // straight to navigation.
        if (intentReader.isImageIntent() || intentReader.isPdfIntent()) {
            intentReader.getAllUris()
                .take(n = MAX_NUMBER_OF_RECEIPTS)
                .forEach { uri: Uri ->
                    try {
                        // Each URI has its own try, so an IOException from one skips only that
                        // item. Images take their extension from the URI's content, and PDFs
                        // always use pdf.
                        val fileExtension = if (intentReader.isImageIntent()) {
                            BitmapUtils.getExtensionOfImageUri(this, uri)
                        } else {
                            "pdf"
                        }

                        val file = ImageSaver(this)
                            .apply {
                                fileExtension?.let { extension(it) }
                                if (intentReader.isPdfIntent()) {
                                    // PDFs are named from the current time in milliseconds, and
                                    // images leave the name to ImageSaver.
                                    fileName("PDF${System.currentTimeMillis()}")
                                }
                            }
                            .createFile()

                        // A null file means nothing was created, and the URI is skipped without an
                        // entry.
                        if (file != null) {
                            FileUtils.copy(this, uri, file)

                            // Each image becomes its own receipt holding a single path.
                            uploadReceiptsPayload += if (intentReader.isImageIntent()) {
                                ReceiptUpload.Image(
                                    MyReceipt(
                                        source = MyReceipt.ReceiptSource.ShareSheet,
                                        imagePaths = mutableListOf(file.absolutePath),
                                    )
                                )
                            } else {
                                ReceiptUpload.Pdf(file.absolutePath)
                            }
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
        }

        if (viewModel.isLoggedIn && uploadReceiptsPayload.isNotEmpty()) {
            receiptsUploadCoordinator.uploadReceipts(UploadReceiptsPayload(uploadReceiptsPayload))
        }

        startActivity(Intent(this, MainActivity::class.java).apply {
            putExtra(
                "extra_operation",
                NavigationOperation.ShowTab(
                    tab = MainPresenter.NavigationItem.Storage,
                )
            )
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task, removing the
            // activities above it instead of stacking a new one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        })

        finish()
    }

    private fun ShareCompat.IntentReader.isImageIntent(): Boolean {
        return isShareIntent && type?.startsWith("image/") == true
    }

    private fun ShareCompat.IntentReader.isPdfIntent(): Boolean {
        return isShareIntent && type == "application/pdf"
    }

    /**
     * Drops null streams, so the list can be shorter than streamCount, and it is empty when
     * nothing was attached.
     */
    private fun ShareCompat.IntentReader.getAllUris(): List<Uri> {
        val uris = mutableListOf<Uri>()

        repeat(streamCount) { index ->
            getStream(index)?.let { uri ->
                uris += uri
            }
        }

        return uris
    }
}
