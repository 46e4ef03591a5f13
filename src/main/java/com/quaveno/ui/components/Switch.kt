/*
 * Wraps the Material 3 switch in a fixed app style: a set width, a height from the theme, a
 * smaller drawn size, and explicit thumb, track and border colours for checked, unchecked and
 * disabled states. The switch holds no state of its own. The caller supplies checked and receives
 * each toggle through onSwitchToggled, which goes straight to Switch. Borders are transparent in
 * every state, so only the track and thumb colours show.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.BlueSteel100
import com.quaveno.ui.theme.BlueSteel20
import com.quaveno.ui.theme.BlueSteel50
import com.quaveno.ui.theme.Saphire15
import com.quaveno.ui.theme.Saphire3
import com.quaveno.ui.theme.Saphire30

/**
 * The scale is applied at draw time, so layout still reserves the full 40 dp width and the theme
 * height while the switch draws at three quarters of that size.
 */
private const val SwitchScaleFactor = 0.75f

/**
 * Controlled input: the switch changes only when the caller updates checked in response to
 * onSwitchToggled.
 */
@Composable
fun SwitchToggle(
    checked: Boolean,
    onSwitchToggled: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Switch(
        checked = checked,
        onCheckedChange = onSwitchToggled,
        // A non-null thumb content keeps the thumb at its full size in both states
        thumbContent = { },
        modifier = modifier
            .width(40.dp)
            .height(AppTheme.dimensions.large)
            .scale(SwitchScaleFactor),
        colors = SwitchDefaults.colors(
            checkedTrackColor = BlueSteel100,
            checkedThumbColor = Color.White,
            checkedBorderColor = Color.Transparent,
            disabledCheckedThumbColor = BlueSteel20,
            disabledCheckedTrackColor = BlueSteel50,
            disabledCheckedBorderColor = Color.Transparent,
            uncheckedThumbColor = Color.White,
            uncheckedTrackColor = Saphire30,
            uncheckedBorderColor = Color.Transparent,
            disabledUncheckedThumbColor = Saphire3,
            disabledUncheckedTrackColor = Saphire15,
            disabledUncheckedBorderColor = Color.Transparent
        )
    )
}

@UiPreview
@Composable
@Suppress("EmptyFunctionBlock")
private fun SwitchPreview() {
    // Shows the checked and unchecked looks side by side; the no-op callbacks leave both fixed.
    AppTheme {
        Row(
            modifier = Modifier
                .testTagsAsResourceId()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            SwitchToggle(
                checked = true,
                onSwitchToggled = { }
            )
            SwitchToggle(
                checked = false,
                onSwitchToggled = { }
            )
        }
    }
}
