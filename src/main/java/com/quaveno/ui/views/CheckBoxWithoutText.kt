/*
 * Checkbox meant to be shown without a label, sized from its compound paddings rather than the
 * framework's default minimum width.
 */
package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

class CheckBoxWithoutText : AppCompatCheckBox {

  constructor(
    context: Context,
    attrs: AttributeSet?
  ) : super(context, attrs)

  constructor(
    context: Context
  ) : this(context, null)

  override fun getSuggestedMinimumWidth(): Int {
    return compoundPaddingLeft + compoundPaddingRight
  }
}
