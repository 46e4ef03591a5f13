/*
 * Streams a file as an OkHttp request body in 2048-byte chunks. Before each chunk it calls the
 * optional listener with the bytes already written and the file length.
 */
package com.quaveno.networking

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import okio.BufferedSink

/**
 * Helper used to track progress of uploading an image
 */
class ProgressRequestBody(
        private val file: File,
        private val uploadListener: ((tempBytes: Long, totalBytes: Long) -> Unit)?
) : RequestBody() {

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 2048
    }

    /**
     * The same type is sent for every file, whatever its actual content.
     */
    override fun contentType(): MediaType? = "image/*".toMediaTypeOrNull()

    @Throws(IOException::class)
    override fun contentLength(): Long = file.length()

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        var tempLength: Long = 0
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)

        file.inputStream().use { fileInputStream ->
            var read = fileInputStream.read(buffer)
            while (read != -1) {
                // Progress is reported before the chunk is counted. For a 5000-byte file read in
                // full buffers, the calls are (0, 5000), (2048, 5000) and (4096, 5000). The full
                // length is never reported, and an empty file triggers no call.
                uploadListener?.invoke(tempLength, fileLength)
                tempLength += read.toLong()
                sink.write(buffer, 0, read)
                read = fileInputStream.read(buffer)
            }
        }
    }

}
