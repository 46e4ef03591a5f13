/*
 * Overlays a detected four-corner outline: setPoints turns an EdgePoints.Detected into a closed
 * path in this view's coordinates and requests a redraw, and onDraw paints that path as a
 * translucent fill and then as an outline.
 */
package com.quaveno.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.quaveno.R
import com.quaveno.ui.scanner.EdgePoints

class Box : View {

  private val paint = Paint()
  private val path = Path()
  private val strokeColor = ContextCompat.getColor(context, R.color.emerald_100)
  /**
   * Same colour as the stroke with alpha 255 * 0.2 = 51, so the fill is about one fifth opaque.
   */
  private val fillColor = ColorUtils.setAlphaComponent(strokeColor, (255 * 0.2).toInt())

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  fun setPoints(result: EdgePoints.Detected) {
    // Reset drops the previous corners; without it each call would append another outline.
    path.reset()
    path.moveTo(result.topLeft.x.toFloat(), result.topLeft.y.toFloat())
    path.lineTo(result.topRight.x.toFloat(), result.topRight.y.toFloat())
    path.lineTo(result.bottomRight.x.toFloat(), result.bottomRight.y.toFloat())
    path.lineTo(result.bottomLeft.x.toFloat(), result.bottomLeft.y.toFloat())
    path.lineTo(result.topLeft.x.toFloat(), result.topLeft.y.toFloat())
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // Fill goes first so the stroke lands on top of its edge; until setPoints runs the path is
    // empty and nothing shows.
    paint.style = Paint.Style.FILL
    paint.color = fillColor
    canvas.drawPath(path, paint)

    paint.style = Paint.Style.STROKE
    paint.color = strokeColor
    paint.strokeWidth =
      resources.getDimensionPixelSize(R.dimen.receipt_detection_box_stroke_width).toFloat()
    paint.isAntiAlias = true
    canvas.drawPath(path, paint)
  }
}
