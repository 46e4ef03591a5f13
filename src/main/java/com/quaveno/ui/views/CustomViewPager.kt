/*
 * A ViewPager whose swipe paging can be turned off at runtime through isPagingEnabled.
 */
package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager : ViewPager {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    var isPagingEnabled: Boolean = true

    /**
     * When paging is disabled, both touch methods return false without calling super, so no swipe
     * is intercepted or acted on and the page stays put.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean =
        isPagingEnabled && super.onTouchEvent(ev)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        isPagingEnabled && super.onInterceptTouchEvent(ev)
}
