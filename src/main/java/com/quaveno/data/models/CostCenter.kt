/*
 * A parcelable cost center with an id, a name and a disabled flag that defaults to false.
 */
package com.quaveno.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CostCenter(
  val id: String,
  val name: String,
  val disabled: Boolean = false
) : Parcelable
