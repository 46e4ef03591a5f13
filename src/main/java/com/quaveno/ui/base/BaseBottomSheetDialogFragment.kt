/*
 * Common parent for bottom-sheet dialogs; it adds no behaviour of its own.
 */
package com.quaveno.ui.base

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
}
