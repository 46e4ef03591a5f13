// Local replacement of the PageIndicatorView library (com.rd, not served by the registry) for this
// build: a row of page dots with the current page highlighted. The count comes from the nearest
// ViewPager or ViewPager2 in the layout; a ViewPager drives the dots itself, a ViewPager2's
// callbacks are handed on by the caller.
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs), ViewPager.OnPageChangeListener {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val radius = 3f * resources.displayMetrics.density
    private val gap = 2 * radius
    private var pager: View? = null
    private var measuredCount = 0
    private var position = 0
    private var positionOffset = 0f
    // a GONE view is never measured: asking it again would lay the window out without end
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (visibility != GONE && count != measuredCount) {
            requestLayout()
            invalidate()
        }
    }

    private val count: Int
        get() = when (val p = pager) {
            is ViewPager -> p.adapter?.count ?: 0
            is ViewPager2 -> p.adapter?.itemCount ?: 0
            else -> 0
        }

    /**
     * The library's view takes its pager only from the id in the piv_viewPager attribute or from
     * setViewPager; this stub reads no attributes and uses the first ViewPager or ViewPager2 it
     * finds under the nearest ancestor that holds one.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        var group = parent as? ViewGroup
        while (pager == null && group != null) {
            pager = findPager(group)
            group = group.parent as? ViewGroup
        }
        (pager as? ViewPager)?.addOnPageChangeListener(this)
        viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        (pager as? ViewPager)?.removeOnPageChangeListener(this)
        pager = null
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    private fun findPager(group: ViewGroup): View? {
        for (child in group.children) {
            if (child is ViewPager || child is ViewPager2) return child
        }
        return group.children.filterIsInstance<ViewGroup>().firstNotNullOfOrNull { findPager(it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        measuredCount = count
        val dots = if (measuredCount == 0) 0f else measuredCount * 2 * radius + (measuredCount - 1) * gap
        setMeasuredDimension(
            resolveSize((dots + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        val n = count
        if (n == 0) return
        val step = 2 * radius + gap
        val startX = (width - (n * 2 * radius + (n - 1) * gap)) / 2 + radius
        val y = height / 2f
        paint.color = UNSELECTED_COLOR
        for (i in 0 until n) canvas.drawCircle(startX + i * step, y, radius, paint)
        paint.color = SELECTED_COLOR
        val selected = (position + positionOffset).coerceIn(0f, (n - 1).toFloat())
        canvas.drawCircle(startX + selected * step, y, radius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        this.positionOffset = positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        this.position = position
        positionOffset = 0f
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}

    private companion object {
        const val UNSELECTED_COLOR = 0xFFBDBDBD.toInt()
        const val SELECTED_COLOR = 0xFF424242.toInt()
    }
}
