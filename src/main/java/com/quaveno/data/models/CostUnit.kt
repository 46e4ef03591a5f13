/*
 * A parcelable cost unit whose name can be searched without regard to case.
 */
package com.quaveno.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CostUnit(
  val id: String,
  val name: String,
  val isDisabled: Boolean = false
) : Parcelable {
  /**
   * True when the name, or a word after a space, starts with the query, ignoring case. For
   * example, "mar" matches "North Market" but not "Summary".
   */
  fun matches(query: String): Boolean {
    val lowerQuery = query.lowercase()

    return name.lowercase().startsWith(lowerQuery) || name.lowercase().contains(" $lowerQuery")
  }
}
