// Local replacement of the Zoomy library (not served by the registry) for this build: pinch-zoom
// on a registered view. The view scales about the pinch focus while two fingers are down and
// springs back to its size when the gesture ends. Immersive mode (hiding the system bars while
// zooming) is not done here.
package com.ablanco.zoomy

import android.annotation.SuppressLint
import android.app.Activity
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

object Zoomy {
    private const val MAX_SCALE = 4f

    class Builder(private val activity: Activity?) {
        private var target: View? = null

        fun enableImmersiveMode(enable: Boolean): Builder = this

        fun target(view: View): Builder = apply { target = view }

        @SuppressLint("ClickableViewAccessibility")
        fun register() {
            val view = target ?: return
            val detector = ScaleGestureDetector(activity ?: view.context,
                object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                        view.pivotX = detector.focusX
                        view.pivotY = detector.focusY
                        view.parent?.requestDisallowInterceptTouchEvent(true)
                        return true
                    }

                    override fun onScale(detector: ScaleGestureDetector): Boolean {
                        val scale = (view.scaleX * detector.scaleFactor).coerceIn(1f, MAX_SCALE)
                        view.scaleX = scale
                        view.scaleY = scale
                        return true
                    }
                })
            view.setOnTouchListener { v, event ->
                detector.onTouchEvent(event)
                val action = event.actionMasked
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f)
                }
                true
            }
        }
    }
}
