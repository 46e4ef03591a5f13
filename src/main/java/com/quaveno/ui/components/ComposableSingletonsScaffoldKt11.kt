/*
 * Shows a SnackbarHost bound to the given SnackbarHostState, and the operator invoke lets callers
 * use the object as a function.
 */
package com.quaveno.ui.components

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal object ComposableSingletonsScaffoldKt11 {
  @Composable
  public operator fun invoke(`it`: SnackbarHostState) {
    SnackbarHost(hostState = it)
  }
}
