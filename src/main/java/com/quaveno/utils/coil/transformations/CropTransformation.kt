/*
 * Scales a bitmap, keeping its aspect ratio, until it fully covers a target box, then draws it
 * onto a bitmap of that box size so the overflow is cut off. The overflow is cut equally from both
 * sides horizontally, and vertically it is trimmed by the crop type. A zero width or height falls
 * back to Coil's requested pixel size, or else to the source's own size.
 */
package com.quaveno.utils.coil.transformations

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import coil.size.Dimension
import coil.size.Size
import coil.transform.Transformation
import kotlin.math.max

class CropTransformation(
  private val width: Int,
  private val height: Int,
  private val cropType: CropType
) : Transformation {

  /**
   * The key includes every constructor argument, so crops with different settings get different
   * cache entries.
   */
  override val cacheKey = javaClass.name + "-" + width + "-" + height + "-" + cropType

  override suspend fun transform(input: Bitmap, size: Size): Bitmap {
    val widthToUse = if (width == 0) {
      if (size.width is Dimension.Pixels) (size.width as Dimension.Pixels).px else input.width
    } else {
      width
    }
    val heightToUse = if (height == 0) {
      if (size.height is Dimension.Pixels) (size.height as Dimension.Pixels).px else input.height
    } else {
      height
    }
    val output = Bitmap.createBitmap(widthToUse, heightToUse, input.config)
    val scaleX = widthToUse / input.width.toFloat()
    val scaleY = heightToUse / input.height.toFloat()
    // Taking the larger factor makes the image cover the box. For example, 200x100 into 100x100
    // gives scaleX 0.5 and scaleY 1, so the image stays 200x100 and left becomes -50.
    val scale = max(scaleX, scaleY)
    val scaledWidth = input.width * scale
    val scaledHeight = input.height * scale
    val left = (widthToUse - scaledWidth) / 2
    val top = getTop(scaledHeight, heightToUse)
    val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
    Canvas(output).drawBitmap(input, null, targetRect, null)
    return output
  }

  private fun getTop(scaledHeight: Float, actualHeight: Int): Float {
    return when (this.cropType) {
      CropType.Top -> 0f
      CropType.Center -> (actualHeight - scaledHeight) / 2
      CropType.Bottom -> actualHeight - scaledHeight
    }
  }

  enum class CropType {
    Top,
    Center,
    Bottom
  }
}
