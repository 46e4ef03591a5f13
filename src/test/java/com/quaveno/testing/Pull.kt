package com.quaveno.testing

import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** The shown pull-to-refresh layout under [root]. */
fun shownSwipe(root: View): SwipeRefreshLayout {
    if (root is SwipeRefreshLayout && root.isShown) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) runCatching { return shownSwipe(root.getChildAt(i)) }
    throw NoSuchElementException("no shown SwipeRefreshLayout")
}

/** What the layout does at the end of a person's pull: shows the spinner and calls its OnRefreshListener. */
fun pullToRefresh(swipe: SwipeRefreshLayout) {
    val field = SwipeRefreshLayout::class.java.declaredFields.single { it.type == SwipeRefreshLayout.OnRefreshListener::class.java }
    field.isAccessible = true
    swipe.isRefreshing = true
    (field.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
}
