/*
 * Lists the activities that can handle an intent, calling the query overload that suits the
 * running API level.
 */
package com.quaveno.utils.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

fun PackageManager.querySupportedActivities(intent: Intent): List<ResolveInfo> = when {
    // From API 33 the flag is wrapped in ResolveInfoFlags as a long; both branches keep
    // MATCH_DEFAULT_ONLY.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
        queryIntentActivities(
            intent,
            PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
        )

    else -> queryIntentActivities(
        intent,
        PackageManager.MATCH_DEFAULT_ONLY
    )
}
