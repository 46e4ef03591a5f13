/*
 * Makes every dialog span ninety percent of the screen width on each resume, with its height
 * wrapping its content.
 */
package com.quaveno.ui.base

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

abstract class BaseDialogFragment : DialogFragment() {

    override fun onResume() {
        super.onResume()

        setWidthPercent(90)
    }

    private fun setWidthPercent(percentage: Int) {
        val percent = percentage.toFloat() / 100
        // Uses the system display metrics for the whole screen; e.g. 1080 px wide gives 0.9 × 1080
        // = 972 px.
        val dm = Resources.getSystem().displayMetrics
        val rect = Rect(0, 0, dm.widthPixels, dm.heightPixels)
        val percentWidth = rect.width() * percent
        dialog?.window?.setLayout(percentWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
