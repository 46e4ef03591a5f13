/*
 * Paints a drawable divider after each RecyclerView child and reserves room for it. getItemOffsets
 * adds the divider's intrinsic height (vertical) or intrinsic width (horizontal) to the bottom or
 * right of every item. onDraw then paints the divider into that gap, inset by margin on the other
 * axis. The last attached child is skipped unless dividerOnLastItem is set. A single bounds Rect
 * is reused for every child.
 */
package com.quaveno.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quaveno.R
import kotlin.math.roundToInt

class DividerItemDecoration @JvmOverloads constructor(
        context: Context,
        private val orientation: Orientation,
        private val dividerOnLastItem: Boolean = false,
        @DrawableRes dividerResId: Int = R.drawable.list_seperator,
        private val margin: Int = context.resources.getDimensionPixelSize(R.dimen.large)
) : RecyclerView.ItemDecoration() {
    enum class Orientation {
        HORIZONTAL, VERTICAL
    }

    /**
     * checkNotNull throws during construction if the drawable resource cannot be loaded.
     */
    private val divider: Drawable = checkNotNull(ContextCompat.getDrawable(context, dividerResId))

    /**
     * Scratch rect that is overwritten for each child during every draw pass.
     */
    private val bounds = Rect()

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without a layout manager nothing is drawn; drawHorizontal relies on this check for its
        // !! access.
        if (parent.layoutManager == null) {
            return
        }
        if (orientation == Orientation.VERTICAL) {
            drawVertical(c, parent)
        } else {
            drawHorizontal(c, parent)
        }
    }

    private fun drawVertical(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        // With clipToPadding, the divider spans the padded width minus margin on each side, and
        // the canvas is clipped to that span. Example: width 400, padding 16 on each side and
        // margin 24 give left 40 and right 360.
        val (left, right) =
                if (parent.clipToPadding) {
                    val left = parent.paddingLeft + margin
                    val right = parent.width - parent.paddingRight - margin
                    canvas.clipRect(
                            left,
                            parent.paddingTop,
                            right,
                            parent.height - parent.paddingBottom
                    )
                    Pair(left, right)
                } else {
                    Pair(margin, parent.width - margin)
                }
        // When dividerOnLastItem is false, the last attached child is left out. This is the last
        // visible view, not the last adapter item. With no children the range 0 until -1 is empty.
        val childCount = parent.childCount - if (!dividerOnLastItem) 1 else 0
        for (itemIndex in 0 until childCount) {
            val child = parent.getChildAt(itemIndex)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // Adding translationY keeps the divider attached to its item while the item animates.
            // The decorated bounds include the offset from getItemOffsets, so the divider fills
            // that reserved gap.
            val bottom = bounds.bottom + child.translationY.roundToInt()
            // Example: bounds.bottom 200 and intrinsicHeight 2 give a divider from 198 to 200.
            val top = bottom - divider.intrinsicHeight
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    private fun drawHorizontal(canvas: Canvas, parent: RecyclerView) {
        canvas.save()
        val (top, bottom) =
                if (parent.clipToPadding) {
                    val top = parent.paddingTop + margin
                    val bottom = parent.height - parent.paddingBottom - margin
                    // In horizontal mode the clip keeps the full padded width, and margin only
                    // shortens the divider vertically.
                    canvas.clipRect(
                            parent.paddingLeft,
                            top,
                            parent.width - parent.paddingRight,
                            bottom
                    )
                    Pair(top, bottom)
                } else {
                    Pair(margin, parent.height - margin)
                }
        val childCount = parent.childCount - if (!dividerOnLastItem) 1 else 0
        for (itemIndex in 0 until childCount) {
            val child = parent.getChildAt(itemIndex)
            parent.layoutManager!!.getDecoratedBoundsWithMargins(child, bounds)
            // Mirrors the vertical case along the x axis: the divider sits at the right edge of
            // the decorated bounds and follows translationX.
            val right = bounds.right + child.translationX.roundToInt()
            val left = right - divider.intrinsicWidth
            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
        canvas.restore()
    }

    /**
     * Every item gets the offset, including the last one, whatever dividerOnLastItem says.
     */
    override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
    ) {
        if (orientation == Orientation.VERTICAL) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.set(0, 0, divider.intrinsicWidth, 0)
        }
    }
}
