/*
 * Relative layout variant of the same pattern: a state_checked drawable state, the checked flag
 * pushed down to direct Checkable children, and one optional change listener.
 */
package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout

class CheckableRelativeLayout(
  context: Context, attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet), Checkable {

  private var checked: Boolean = false
  private var checkedChangeListener: OnCheckedChangeListener? = null

  override fun isChecked(): Boolean = checked

  override fun setChecked(b: Boolean) {
    if (b != this.checked) {
      this.checked = b
      refreshDrawableState()
      // refreshChildren reads the checked field rather than a parameter, so it must run after the
      // assignment above; swapping the two lines would give children the old value.
      refreshChildren()
      this.checkedChangeListener?.onCheckedChanged(this, this.checked)
    }
  }

  private fun refreshChildren() {
    (0..childCount).forEach { index ->
      val child = getChildAt(index)
      if (child is Checkable) {
        (child as Checkable).isChecked = checked
      }
    }
  }

  override fun toggle() {
    this.isChecked = !this.checked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // extraSpace + 1 reserves room for state_checked, so merging it fits in the array the
    // superclass returns.
    val drawableState = super.onCreateDrawableState(extraSpace + 1)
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
