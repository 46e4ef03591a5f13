package com.quaveno.ui.addpayment.scan

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment

import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File
import java.io.FileOutputStream

import javax.inject.Inject

import timber.log.Timber

/**
 * Helper class to save image in the local storage.
 *
 * @param context application context.
 */
class ImageSaver @Inject constructor(
    @ApplicationContext context: Context,
) {

    /**
     * getExternalFilesDir returns null when shared storage is unavailable, and createFile then
     * returns null.
     */
    private val albumStorageDir =
        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)

    private val cacheDir = context.cacheDir

    /**
     * This setting and the ones below persist across calls on the same instance. They are never
     * reset after a save.
     */
    private var fileName: String? = null

    private var extension = "jpg"

    private var storeInCache = false

    // File written by the most recent save on this instance.
    private var savedFile: File? = null

    /**
     * Set file name.
     */
    fun fileName(fileName: String): ImageSaver {
        this.fileName = fileName
        return this
    }

    /**
     * Set File extension.
     */
    fun extension(extension: String): ImageSaver {
        this.extension = extension
        return this
    }

    /**
     * Set local path to cache dir.
     */
    fun storeInCache(): ImageSaver {
        storeInCache = true
        return this
    }

    /**
     * Save bitmap to local storage.
     * @param bitmapImage bitmap to save.
     * @return saved file local path, or null if the file could not be created.
     */
    fun save(bitmapImage: Bitmap): String? {
        // Quality 80 trades size for fidelity; saveHighQuality uses 100.
        return save(bitmapImage, 80)
    }

    /**
     * Save bitmap to local storage.
     * @param bitmapImage bitmap to save.
     * @return saved file local path, or null if the file could not be created.
     */
    fun saveHighQuality(bitmapImage: Bitmap): String? {
        return save(bitmapImage, 100)
    }

    private fun save(bitmapImage: Bitmap, jpegQuality: Int): String? {
        val fileToSave = createFile()
        savedFile = fileToSave
        return fileToSave?.run {
            // use() closes the stream even if compress throws.
            FileOutputStream(this).use {
                bitmapImage.compress(
                    Bitmap.CompressFormat.JPEG,
                    jpegQuality,
                    it,
                )
            }
            absolutePath
        }
    }

    /**
     * Create file in local storage.
     * @return file in the target directory, or null if the directory is unavailable.
     */
    fun createFile(): File? {
        // Without a set name, a timestamp name such as "IMG12345.jpg" is used, so two saves in the
        // same millisecond get the same file.
        val finalName =
            "${fileName ?: "IMG${System.currentTimeMillis()}"}.$extension"
        // Create the storage directory if it does not exist
        val directory = if (storeInCache) cacheDir else albumStorageDir
        // mkdirs() returns false both on failure and when the directory already exists, so
        // exists() tells the two apart.
        if (directory != null && !directory.mkdirs() && !directory.exists()) {
            Timber.e("Error creating directory " + directory.name)
            return null
        }
        // Create a media file.
        return directory?.let { File(it, finalName) }
    }

    /**
     * Used to delete the image file.
     */
    fun delete(): Boolean = (savedFile ?: createFile())?.delete() ?: false
}
