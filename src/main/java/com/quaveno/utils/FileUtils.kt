/*
 * Copies bytes from a file or from a content Uri into a destination file. Both public overloads
 * open an InputStream and hand it to one private loop, and FileOutputStream creates or truncates
 * the destination.
 */
package com.quaveno.utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object FileUtils {
	@Throws(IOException::class)
	fun copy(src: File, dst: File) {
		val srcInputStream = FileInputStream(src)
		copy(srcInputStream, dst)
	}

	@Throws(IOException::class)
	fun copy(context: Context, uri: Uri, dst: File) {
		// openInputStream can return null, and requireNotNull turns that into an
		// IllegalArgumentException rather than an IOException.
		val srcInputStream: InputStream = requireNotNull(context.contentResolver.openInputStream(uri))
		copy(srcInputStream, dst)
	}

	@Throws(IOException::class)
	private fun copy(srcInputStream: InputStream, dst: File) {
		// use closes both streams even when read or write throws, and because the source stream is
		// closed here, callers hand over ownership of it.
		srcInputStream.use { input ->
			FileOutputStream(dst).use { output ->
				val buf = ByteArray(1024)
				var len: Int
				// read returns -1 at end of stream, and each pass writes only the len bytes filled
				// in the 1024-byte buffer.
				while (input.read(buf).also { len = it } > 0) {
					output.write(buf, 0, len)
				}
			}
		}
	}
}
