/*
 * Animates a view's layout width from startWidth to width by writing its layout params on each
 * frame and requesting layout. endNow either reports completion right away or restarts the
 * animation from the view's current width and calls back when that run ends.
 */
package com.quaveno.ui.views

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import timber.log.Timber

class ResizeWidthAnimation(private val view: View, private val width: Int, private var startWidth: Int) : Animation() {
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        // Example: startWidth 100, width 300 and interpolatedTime 0.5 give a width of 200.
        view.layoutParams.width = startWidth + ((width - startWidth) * interpolatedTime).toInt()
        view.requestLayout()
    }

    /**
     * Tells the animation framework that this animation changes the view's bounds.
     */
    override fun willChangeBounds(): Boolean {
        return true
    }

    fun endNow(animationEndedCallback: () -> Unit) {
        Timber.d("endNow() called hasStarted = %b, hasEnded= %b", hasStarted(), hasEnded())
        // If the animation has already run to its end, the callback fires at once and nothing
        // restarts.
        if (hasStarted() && hasEnded()) {
            Timber.d("hasStarted() && hasEnded()")
            animationEndedCallback()
        } else {
            // Otherwise the current run is stopped and reset. It restarts over 1000 ms from the
            // view's actual width, so it continues from where the width is instead of jumping
            // back.
            cancel()
            view.clearAnimation()
            reset()
            duration = 1000
            startWidth = view.width
            // This replaces any listener set earlier on this animation.
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) = animationEndedCallback()
                override fun onAnimationRepeat(animation: Animation) {}
            })
            view.startAnimation(this)
        }
    }
}
