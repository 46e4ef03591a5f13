/*
 * Closed base for network failures that are both throwables and parcelable.
 */
package com.quaveno.data.models

import android.os.Parcelable

sealed class NetworkCallError(message: String, cause: Throwable? = null) : Throwable(message, cause), Parcelable
