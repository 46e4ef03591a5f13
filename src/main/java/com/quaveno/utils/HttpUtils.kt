/*
 * Builds a User-Agent string from fixed app details, the Android release, the SDK level and the
 * device name, and recomputes it on every read.
 */
package com.quaveno.utils

import android.os.Build

object HttpUtils {
	val userAgent: String
		get() = "Circula release (com.quaveno; 6.5/232; Android ${Build.VERSION.RELEASE}/${Build.VERSION.SDK_INT}; ${DeviceUtils.getDeviceName()})"
}
