package com.quaveno.ui.components

// No-op click handler for the disabled floating action button preview.
internal object ButtonKtDisabledFloatingActionButtonPreview1: (() -> Unit) {
  /**
   * As an object, one shared instance serves wherever this callback is used.
   */
  override fun invoke() {
  }
}
