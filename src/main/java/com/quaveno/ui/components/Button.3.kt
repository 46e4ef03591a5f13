package com.quaveno.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.saphire15

// This file shows one part of the Button.kt file. This part provides the outlined selection
// button, which builds its optional start and end icon slots and passes them on to the shared
// outlined button body declared in another part.
// Used here, declared in other parts:
//   fun OutlinedSelectionButton(onClick: () -> Unit, title: CharSequence, modifier: Modifier, description: String?, startIcon: @Composable (RowScope.() -> Unit), enabled: Boolean, selected: Boolean, endIcon: @Composable (RowScope.() -> Unit), backgroundColor: Color, borderColor: Color)

@Composable
fun OutlinedSelectionButton(
	onClick: () -> Unit,
	title: CharSequence,
	modifier: Modifier = Modifier,
	description: String? = null,
	startIconResId: Int? = null,
	startIconTint: Color? = null,
	enabled: Boolean = true,
	selected: Boolean = false,
	endIconResId: Int? = null,
	backgroundColor: Color = AppTheme.colors.background,
	borderColor: Color = saphire15,
) {
	// The slots are always passed; they draw nothing when no icon is set.
	val startIcon: @Composable RowScope.() -> Unit = {
		if (startIconResId != null) {
			// An explicit startIconTint wins even when the button is disabled; only without it
			// does the tint follow enabled.
			val iconTint =
				startIconTint
					?: if (enabled) {
						AppTheme.colors.iconPrimary
					} else {
						AppTheme.colors.iconSecondary
					}
			AppIcon(
				iconResId = startIconResId,
				iconTint = iconTint,
			)
			// The gap follows only a start icon, so a button without one gets no leading space
			// before the title.
			Spacer(modifier = Modifier.width(AppTheme.dimensions.medium))
		}
	}
	val endIcon: @Composable RowScope.() -> Unit = {
		if (endIconResId != null) {
			// Unlike the start icon, the end icon has no tint override and always follows enabled.
			val iconTint =
				if (enabled) {
					AppTheme.colors.iconPrimary
				} else {
					AppTheme.colors.iconSecondary
				}
			AppIcon(
				iconResId = endIconResId,
				iconTint = iconTint,
			)
		}
	}
	// This resolves to the overload taking composable slots, not back to this function, because
	// startIcon and endIcon are lambdas rather than resource ids.
	OutlinedSelectionButton(
		onClick = onClick,
		title = title,
		modifier = modifier,
		description = description,
		startIcon = startIcon,
		enabled = enabled,
		selected = selected,
		endIcon = endIcon,
		backgroundColor = backgroundColor,
		borderColor = borderColor,
	)
}
