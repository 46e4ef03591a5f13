/*
 * Hands a file download to the system DownloadManager and returns the id that DownloadManager
 * assigns to the queued request.
 */
package com.quaveno.data.downloader

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import javax.inject.Inject

class AndroidDownloader @Inject constructor(
    private val context: Context
): Downloader {

    /**
     * The file is saved as fileName in the public Downloads folder, and its notification stays
     * visible after the download completes.
     */
    override fun downloadFile(url: String, fileName: String, mimeType: String): Long {
        val request = DownloadManager.Request(Uri.parse(url))
            .setTitle(fileName)
            .setMimeType(mimeType)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

        return downloadManager.enqueue(request)
    }

    /**
     * The service is looked up from the context on every access rather than cached.
     */
    private val downloadManager: DownloadManager
        get() {
            return context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        }
}
