/*
 * Wraps a composable lambda so that invoking the instance renders it.
 */
package com.quaveno.ui.benefits.markup

import androidx.compose.runtime.Composable

internal class CaptureViewContent(
    private val content: @Composable () -> Unit
) {

    @Composable
    operator fun invoke() = content()
}
