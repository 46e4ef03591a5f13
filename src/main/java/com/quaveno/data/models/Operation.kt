/*
 * Parcelable root for sealed operation hierarchies such as navigation requests.
 */
package com.quaveno.data.models

import android.os.Parcelable

sealed class Operation : Parcelable
