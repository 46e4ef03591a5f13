/*
 * Text view that can be checked: toggle and setChecked share one path that stores the flag,
 * refreshes the drawable state so state_checked selectors redraw, and then calls the optional
 * listener.
 */
package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatTextView

class CheckableTextView(
  context: Context, attributeSet: AttributeSet?
) : AppCompatTextView(context, attributeSet), Checkable {

  private var checked: Boolean = false
  private var checkedChangeListener: OnCheckedChangeListener? = null

  override fun isChecked(): Boolean = checked

  override fun setChecked(b: Boolean) {
    // Equal values return early, so neither a redraw nor a listener call happens.
    if (b != this.checked) {
      this.checked = b
      refreshDrawableState()
      this.checkedChangeListener?.onCheckedChanged(this, this.checked)
    }
  }

  override fun toggle() {
    // Going through the isChecked setter keeps toggling on the same refresh and notify path.
    this.isChecked = !this.checked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    val drawableState: IntArray = super.onCreateDrawableState(extraSpace + 1)
    if (isChecked) {
      mergeDrawableStates(drawableState, CHECKED_STATE_SET)
    }
    return drawableState
  }

  fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
    this.checkedChangeListener = listener
  }

  interface OnCheckedChangeListener {
    fun onCheckedChanged(checkableView: View?, isChecked: Boolean)
  }

  companion object {
    private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
  }
}
