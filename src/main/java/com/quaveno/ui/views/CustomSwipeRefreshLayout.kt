/*
 * Lets the owner decide when the child counts as able to scroll up, which controls whether a
 * pull-down starts a refresh.
 */
package com.quaveno.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomSwipeRefreshLayout : SwipeRefreshLayout {
    /**
     * Null until setCanChildScrollUpCallback is called; there is no way to clear it.
     */
    private var canChildScrollUpCallback: CanChildScrollUpCallback? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setCanChildScrollUpCallback(canChildScrollUpCallback: CanChildScrollUpCallback) {
        this.canChildScrollUpCallback = canChildScrollUpCallback
    }

    /**
     * Uses the callback's answer when one is set, and otherwise falls back to SwipeRefreshLayout's
     * own check.
     */
    override fun canChildScrollUp(): Boolean {
        canChildScrollUpCallback?.run {
            return canSwipeRefreshChildScrollUp()
        } ?: kotlin.run {
            return super.canChildScrollUp()
        }
    }

    interface CanChildScrollUpCallback {
        fun canSwipeRefreshChildScrollUp(): Boolean
    }
}
