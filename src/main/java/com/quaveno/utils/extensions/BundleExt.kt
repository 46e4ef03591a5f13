/*
 * Reads typed Parcelable and Serializable extras from Intents and Bundles across Android versions.
 * From API 34 (UPSIDE_DOWN_CAKE) on, the getters that take a class are used. Older versions call
 * the deprecated untyped getters and cast with as?, so a value of the wrong type becomes null
 * instead of throwing. Each function is inline with a reified type so that T::class.java is
 * available.
 */
package com.quaveno.utils.extensions

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Parcelable> Intent.parcelable(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        this.getParcelableExtra(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        this.getParcelableExtra(key) as? T
    }
}

inline fun <reified T : Parcelable> Bundle.parcelable(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    this.getParcelable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    this.getParcelable(key) as? T
}

/**
 * The legacy getter is generic over its element type, so this branch needs no cast.
 */
inline fun <reified T : Parcelable> Intent.parcelableArrayList(key: String): ArrayList<T>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    this.getParcelableArrayListExtra(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    this.getParcelableArrayListExtra(key)
}

inline fun <reified T : Serializable> Intent.serializable(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    this.getSerializableExtra(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    this.getSerializableExtra(key) as? T
}

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
    this.getSerializable(key, T::class.java)
} else {
    @Suppress("DEPRECATION")
    this.getSerializable(key) as? T
}
