/*
 * Enqueues an asynchronous Coil request for a path with no target, using the singleton image
 * loader obtained from the application context. The call returns at once and its result is not
 * observed.
 */
package com.quaveno.utils

import android.content.Context
import coil.Coil
import coil.request.ImageRequest
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ImagePreloader @Inject constructor(@ApplicationContext private val context: Context) {
	fun preloadImage(path: String) {
		val request = ImageRequest.Builder(context)
			.data(path)
			.build()
		Coil.imageLoader(context).enqueue(request)
	}
}
