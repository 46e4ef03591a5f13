/*
 * Cuts a square with the given side length out of the input, with its top-left corner at the given
 * point.
 */
package com.quaveno.utils.coil.transformations

import android.graphics.Bitmap
import android.graphics.Point
import coil.size.Size
import coil.transform.Transformation

class ZoomViewTransformation(
  private val position: Point,
  private val size: Int
) : Transformation {

  override val cacheKey = javaClass.name + "-" + position + "-" + size

  override suspend fun transform(input: Bitmap, size: Size): Bitmap {
    // this.size reads the field, whereas a bare size would be Coil's parameter, which is unused
    // here.
    return Bitmap.createBitmap(input, position.x, position.y, this.size, this.size)
  }
}
