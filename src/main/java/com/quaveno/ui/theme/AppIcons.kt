package com.quaveno.ui.theme

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

/** Vector icons of the app's screens, from the material icon set. */
object AppIcons {
    val Delete = Icons.Default.Delete
}
