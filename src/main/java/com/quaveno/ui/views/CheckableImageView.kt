/*
 * Image view that keeps its own checked flag and exposes it as the state_checked drawable state,
 * so state-list drawables and tints can react, and reports each change to one optional listener.
 */
package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView

class CheckableImageView(
  context: Context, attributeSet: AttributeSet?
) : AppCompatImageView(context, attributeSet), Checkable {

  private var checked: Boolean = false
  private var checkedChangeListener: OnCheckedChangeListener? = null

  override fun isChecked(): Boolean = checked

  override fun setChecked(b: Boolean) {
    // Only a real change refreshes the drawable state and calls the listener, so setting the same
    // value twice notifies once.
    if (b != this.checked) {
      this.checked = b
      refreshDrawableState()
      this.checkedChangeListener?.onCheckedChanged(this, this.checked)
    }
  }

  override fun toggle() {
    this.isChecked = !this.checked
  }

  override fun onCreateDrawableState(extraSpace: Int): IntArray {
    // One extra slot is requested for the checked state that mergeDrawableStates writes into.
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
