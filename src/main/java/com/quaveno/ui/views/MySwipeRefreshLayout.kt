/*
 * A SwipeRefreshLayout that allows pull-to-refresh only while a linked AppBarLayout is fully
 * expanded. It records the app bar's vertical offset through a listener. Any negative offset is
 * reported as the child being able to scroll up, and that blocks the refresh gesture. The listener
 * is removed when the layout detaches.
 */
package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout

class MySwipeRefreshLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    private var appBarLayout: AppBarLayout? = null

    /**
     * The offset is 0 when the app bar is fully expanded and negative as it collapses. It stays 0
     * until setUpWithAppBarLayout is called, so refresh is allowed by default.
     */
    private var verticalOffset = 0
    private val onOffsetChangedListener = AppBarLayout.OnOffsetChangedListener { _, offset ->
        verticalOffset = offset
    }

    /**
     * Only the most recent app bar is remembered, so only its listener is removed on detach.
     */
    fun setUpWithAppBarLayout(appBarLayout: AppBarLayout) {
        this.appBarLayout = appBarLayout
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener)
    }

    /**
     * This replaces the base check, so the child's own scroll position is ignored and only the app
     * bar offset counts.
     */
    override fun canChildScrollUp(): Boolean = verticalOffset < 0

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After detaching, setUpWithAppBarLayout must be called again for the offset to be
        // tracked.
        appBarLayout?.removeOnOffsetChangedListener(onOffsetChangedListener)
        appBarLayout = null
    }
}
