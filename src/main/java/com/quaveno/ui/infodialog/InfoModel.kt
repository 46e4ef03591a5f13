/*
 * Holds the image, texts and optional negative label that InfoDialog shows, parcelable so it
 * travels in fragment arguments.
 */
package com.quaveno.ui.infodialog

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Suppress("DEPRECATION")
@Parcelize
data class InfoModel(
    @DrawableRes val headerImage: Int,
    val titleText: String,
    val descText: String,
    val positiveButtonText: String,
    val negativeButtonText: String?
) : Parcelable
