/*
 * Rotates the whole bitmap by a fixed angle in degrees through a matrix; createBitmap sizes the
 * result to the rotated bounds and filters while drawing.
 */
package com.quaveno.utils.coil.transformations

import android.graphics.Bitmap
import android.graphics.Matrix
import coil.size.Size
import coil.transform.Transformation

class RotateTransformation(private val rotationAngle: Float) : Transformation {

  override val cacheKey = javaClass.name + "-" + rotationAngle

  override suspend fun transform(input: Bitmap, size: Size): Bitmap {
    val matrix = Matrix().apply {
      postRotate(rotationAngle)
    }
    return Bitmap.createBitmap(input, 0, 0, input.width, input.height, matrix, true)
  }
}
