/*
 * Network failure carrying the fixed message "Other error" and an optional cause.
 */
package com.quaveno.data.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class OtherError(override val cause: Throwable?) : NetworkCallError("Other error", cause)
