/*
 * Starts a file download from a URL, file name and MIME type, and returns a Long.
 */
package com.quaveno.data.downloader

interface Downloader {
    fun downloadFile(url: String, fileName: String, mimeType :String): Long
}
