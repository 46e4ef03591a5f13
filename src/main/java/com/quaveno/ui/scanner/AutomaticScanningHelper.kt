/*
 * Decides whether two detected edge sets match by checking that every corner stays within a
 * tolerance of its counterpart.
 */
package com.quaveno.ui.scanner

import android.graphics.PointF

/**
 * Inclusive per-axis tolerance: (100,100) matches (125,75) but not (126,100). Null corners and a
 * null receiver never match.
 */
private const val NUM_OF_PIXELS = 25

infix fun EdgePoints?.sameAs(points: EdgePoints): Boolean {
    return if (this == null) {
        false
    } else {
        return topLeft.sameAs(points.topLeft) &&
                topRight.sameAs(points.topRight) &&
                bottomLeft.sameAs(points.bottomLeft) &&
                bottomRight.sameAs(points.bottomRight)
    }
}

private fun PointF?.sameAs(that: PointF?): Boolean {
    return that != null &&
            this != null &&
            that.x >= this.x - NUM_OF_PIXELS &&
            that.x <= this.x + NUM_OF_PIXELS &&
            that.y >= this.y - NUM_OF_PIXELS &&
            that.y <= this.y + NUM_OF_PIXELS
}
