/*
 * Linear layout with a checked flag that is shown through state_checked, copied to every direct
 * child that implements Checkable, and reported to one optional listener.
 */
package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout

class CheckableLinearLayout(
  context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet), Checkable {

  private var checked: Boolean = false
  private var checkedChangeListener: OnCheckedChangeListener? = null

  override fun isChecked(): Boolean = checked

  override fun setChecked(b: Boolean) {
    if (b != this.checked) {
      this.checked = b
      refreshDrawableState()
      // Children are updated before the listener runs, so it sees them already in the new state; a
      // child added later keeps its own state until the next change.
      refreshChildren(b)
      this.checkedChangeListener?.onCheckedChanged(this, this.checked)
    }
  }

  private fun refreshChildren(checked: Boolean) {
    (0..childCount).forEach { index ->
      val child = getChildAt(index)
      // Children that are not Checkable are skipped, so plain views in the row are left alone.
      if (child is Checkable) {
        (child as Checkable).isChecked = checked
      }
    }
  }

  override fun toggle() {
    this.isChecked = !this.checked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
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
