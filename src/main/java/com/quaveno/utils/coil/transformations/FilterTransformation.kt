/*
 * Runs a caller-supplied bitmap function as a Coil transformation, and its cache key is the class
 * name alone, so every instance has the same key.
 */
package com.quaveno.utils.coil.transformations

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

class FilterTransformation(private val transformer: (Bitmap) -> Bitmap) : Transformation {

  override val cacheKey = javaClass.name

  override suspend fun transform(input: Bitmap, size: Size): Bitmap {
    return transformer(input)
  }
}
