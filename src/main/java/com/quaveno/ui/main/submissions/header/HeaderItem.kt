/*
 * Sealed root of header items, parcelable so they can travel in a Bundle.
 */
package com.quaveno.ui.main.submissions.header

import android.os.Parcelable

sealed class HeaderItem : Parcelable
