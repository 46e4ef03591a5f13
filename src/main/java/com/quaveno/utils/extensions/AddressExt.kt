/*
 * Builds a spannable copy of an address string and colours everything from its first comma to the
 * end; null input returns null.
 */
package com.quaveno.utils.extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

fun String?.spannableAddressText(color: Int): SpannableStringBuilder? {
  if (this == null) return null

  return SpannableStringBuilder(this).apply {
    val indexOfComma = this@spannableAddressText.indexOf(",")
    // Without a comma the text is returned uncoloured.
    if (indexOfComma == -1) return this


    setSpan(
      ForegroundColorSpan(color),
      indexOfComma,
      this@spannableAddressText.length,
      Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
  }
}
