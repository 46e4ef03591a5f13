/*
 * Network failure with a fixed message, wrapping an optional underlying cause.
 */
package com.quaveno.data.models

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoConnectionError(override val cause: Throwable?) : NetworkCallError("No connection", cause)
