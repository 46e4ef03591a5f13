/*
 * Draws a ring-shaped progress indicator: a full background circle with a coloured arc on top
 * whose sweep is progress divided by maxProgress times 360 degrees. onSizeChanged fixes the
 * drawing rectangle, the setters store values and call invalidate, and onDraw reads the current
 * state each time.
 */
package com.quaveno.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.quaveno.R

class CircularProgressBar : View {

  companion object {

    private const val DEFAULT_MAX_PROGRESS = 100f
    private const val DEFAULT_PROGRESS = 0f
    private const val START_ANGLE = 270f
    private const val MAX_ANGLE = 360f
    private const val STROKE_WIDTH = 3
  }

  private val paint = Paint()
  /**
   * STROKE_WIDTH is in dp; at density 2.0 this gives 6 pixels.
   */
  private val strokeWidth = STROKE_WIDTH * resources.displayMetrics.density
  private var backgroundCircleColor = getColor(R.color.sapphire_15)
  private var progressCircleColor = getColor(R.color.emerald_100)

  private var progress = DEFAULT_PROGRESS
  private var arcRect = RectF()
  private var maxProgress = DEFAULT_MAX_PROGRESS

  constructor(context: Context?) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  )

  override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
    super.onSizeChanged(width, height, oldWidth, oldHeight)

    val halfStroke = strokeWidth / 2
    // The stroke is centred on the arc, so insetting by half its width keeps it inside the view: a
    // 100 px wide view with a 6 px stroke gets left 3 and right 97. A non-square view draws an
    // oval.
    arcRect = RectF(halfStroke, halfStroke, width - halfStroke, height - halfStroke)
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    paint.isAntiAlias = true
    paint.style = Paint.Style.STROKE
    paint.strokeCap = Paint.Cap.ROUND
    paint.strokeWidth = strokeWidth

    // background circle
    paint.color = backgroundCircleColor
    // Canvas angles run clockwise from three o'clock, so 270 starts the ring at twelve o'clock.
    canvas.drawArc(arcRect, START_ANGLE, MAX_ANGLE, false, paint)

    // progress circle
    paint.color = progressCircleColor
    canvas.drawArc(arcRect, START_ANGLE, calculateProgressAngle(), false, paint)
  }

  fun setProgress(progress: Float) {
    this.progress = progress
    invalidate()
  }

  fun setMaxProgress(maxProgress: Float) {
    this.maxProgress = maxProgress
    invalidate()
  }

  fun setBackgroundCircleColor(@ColorInt color: Int) {
    this.backgroundCircleColor = color
    invalidate()
  }

  fun setProgressCircleColor(@ColorInt color: Int) {
    this.progressCircleColor = color
    invalidate()
  }

  private fun calculateProgressAngle(): Float {
    // For progress 25 of 100 this is 0.25 * 360 = 90, a quarter turn clockwise from the top.
    return (progress / maxProgress) * MAX_ANGLE
  }

  @ColorInt
  private fun getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(context, colorRes)
  }
}
