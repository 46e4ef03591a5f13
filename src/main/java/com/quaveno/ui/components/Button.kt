/*
 * Builds the app's button composables on top of Material Compose `Button` and `OutlinedButton`,
 * taking default colours, sizes and text styles from `AppTheme`. Public entry points fix padding,
 * shape and style, then hand off to a more general composable or to Material directly. Icon
 * resource ids are turned into icons and composable slot lambdas before they are passed on.
 * Previews render several floating action button variants. A `Modifier.clickable` overload pairs a
 * ripple with an interaction source that is remembered across recompositions.
 */
package com.quaveno.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaveno.ui.theme.AppTheme
import androidx.compose.foundation.BorderStroke
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.quaveno.ui.theme.pigeon100
import androidx.compose.foundation.layout.RowScope
import com.quaveno.ui.theme.saphire15
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import java.io.File
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Checkbox
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import com.quaveno.R

/**
 * Minimum width and height for `TextFloatingActionButton`. A one-letter label still gives at least
 * a 48 by 48 dp button.
 */
private val FloatingActionButtonSize = 48.dp


/**
 * The default `textColor` reads `enabled`, so a disabled button without an explicit colour gets
 * the secondary text colour.
 */
@Composable
fun TextFloatingActionButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(AppTheme.dimensions.small),
    elevation: ButtonElevation = ButtonDefaults.elevation(),
    enabled: Boolean = true,
    backgroundColor: Color = AppTheme.colors.buttonPrimary,
    textColor: Color = if (enabled) AppTheme.colors.textPrimary else AppTheme.colors.textSecondary,
    @DrawableRes startIcon: Int? = null,
    actionInProgress: Boolean = false,
) {
    // `contentPadding` is applied to the modifier before `Button`, so it spaces the button from
    // its surroundings. The space inside the button is the fixed large horizontal padding.
    // `CornerSize(50)` is 50 percent of the shorter side, which gives pill ends.
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(contentPadding)
            .defaultMinSize(FloatingActionButtonSize, FloatingActionButtonSize),
        enabled = enabled,
        elevation = elevation,
        shape = RoundedCornerShape(CornerSize(50)),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = AppTheme.colors.buttonDisabled,
            disabledContentColor = AppTheme.colors.textDisabled,
        ),
        contentPadding = PaddingValues(horizontal = AppTheme.dimensions.large),
    ) {
        // The `Box` stacks the spinner over the row. While `actionInProgress` is true, the icon
        // and text are tinted transparent instead of removed, so the button keeps its width and
        // only the spinner shows.
        Box(contentAlignment = Alignment.Center) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The icon and its trailing spacer are added only when a resource id is given, so
                // a text-only button has no leading gap.
                startIcon?.let {
                    Icon(
                        painter = painterResource(startIcon),
                        contentDescription = null,
                        modifier = Modifier.size(AppTheme.dimensions.medium),
                        tint = if (actionInProgress) Color.Transparent else textColor,
                    )
                    Spacer(Modifier.width(AppTheme.dimensions.small))
                }
                AppText(
                    text = text,
                    color = if (actionInProgress) Color.Transparent else textColor,
                    style = AppTheme.typography.mBold,
                )
            }
            // The spinner is the same size as the start icon and is centred by the `Box`.
            if (actionInProgress) {
                CircularProgressIndicator(
                    modifier = Modifier.size(AppTheme.dimensions.medium),
                    strokeWidth = 1.dp,
                )
            }
        }
    }
}

/**
 * Fixes the padding for the common case: medium at the start, large at the end and 10 dp
 * vertically. It uses the bold medium text style and a large icon.
 */
@Composable
fun OutlinedButton(
    @DrawableRes iconResId: Int,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    InnerOutlinedButton(
        iconResId = iconResId,
        text = text,
        contentPadding = PaddingValues(
            start = AppTheme.dimensions.medium,
            top = 10.dp,
            end = AppTheme.dimensions.large,
            bottom = 10.dp,
        ),
        textStyle = AppTheme.typography.mBold,
        iconSize = AppTheme.dimensions.large,
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * Lets callers in the module choose padding, text style and icon size. The shape, border and
 * colours stay fixed.
 */
@Composable
internal fun InnerOutlinedButton(
    @DrawableRes iconResId: Int,
    text: String,
    contentPadding: PaddingValues,
    textStyle: TextStyle,
    iconSize: Dp,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This resolves to Material's `OutlinedButton`, not this file's overload. Only Material's
    // signature takes `shape`, `border`, `contentPadding` and a trailing content lambda.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.defaultMinSize(minHeight = 28.dp),
        shape = RoundedCornerShape(AppTheme.dimensions.xLarge),
        border = BorderStroke(1.dp, color = pigeon100),
        contentPadding = contentPadding,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // `contentDescription` is null because the text beside the icon carries the label.
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(iconSize),
                tint = AppTheme.colors.iconPrimary,
            )

            Spacer(modifier = Modifier.width(AppTheme.dimensions.small))

            Text(
                text = text,
                color = AppTheme.colors.textPrimary,
                style = textStyle,
            )
        }
    }
}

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
			// An explicit `startIconTint` overrides the enabled state. With a null tint and
			// `enabled = false`, the tint is `iconSecondary`.
			val iconTint =
				startIconTint
					?: if (enabled) {
						AppTheme.colors.iconPrimary
					} else {
						AppTheme.colors.iconSecondary
					}
			AppIcon(
				resId = startIconResId,
				tint = iconTint,
			)
			// The gap after the start icon exists only when that icon does, so the title starts
			// flush when no icon is set.
			Spacer(modifier = Modifier.width(AppTheme.dimensions.medium))
		}
	}
	// The end icon takes no custom tint; its colour depends only on `enabled`. No spacer is added
	// before it.
	val endIcon: @Composable RowScope.() -> Unit = {
		if (endIconResId != null) {
			val iconTint =
				if (enabled) {
					AppTheme.colors.iconPrimary
				} else {
					AppTheme.colors.iconSecondary
				}
			AppIcon(
				resId = endIconResId,
				tint = iconTint,
			)
		}
	}
	// `startIcon` and `endIcon` here are composable lambdas, not `Int?`, so this call resolves to
	// the slot-based overload and does not recurse. `startIconTint` and the resource ids are used
	// up above and not forwarded.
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

/**
 * Shows a small thumbnail of the receipt inside the secondary FAB. `modifier` has no default, so
 * callers must pass one.
 */
@Composable
fun ReceiptsPreviewFab(
    displayableReceipt: MyReceipt,
    onClick: () -> Unit,
    modifier: Modifier
) {
    SecondaryFloatingActionButton(
        onClick = onClick,
        modifier = modifier
    ) {
        // Local receipts are loaded from a file, remote ones from their path
        val imageData = if (displayableReceipt.source.isLocal) {
            // A `File` model makes Coil read the image from local storage. The non-local path is
            // passed to Coil as a plain string.
            File(displayableReceipt.path)
        } else {
            displayableReceipt.path
        }
        // `ContentScale.Inside` only scales down, so the image fits inside the large-size square
        // without being enlarged.
        AsyncImage(
            model = imageData,
            contentDescription = null,
            contentScale = ContentScale.Inside,
            modifier = Modifier
                .size(AppTheme.dimensions.large)
        )
    }
}

/**
 * Fills the available width, with a black background and white 20 sp text.
 */
@Composable
fun AddToGooglePayButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The vertical padding is fixed at 14 dp, independent of the theme's dimensions.
    val buttonContentPadding = PaddingValues(
        horizontal = AppTheme.dimensions.xxLarge,
        vertical = 14.dp
    )
    // The int overload takes a percent, so 50 gives fully rounded ends.
    val buttonShape = RoundedCornerShape(50)
    val colors = ButtonDefaults.buttonColors(
        backgroundColor = Color.Black,
        disabledBackgroundColor = AppTheme.colors.buttonDisabled,
        disabledContentColor = AppTheme.colors.textDisabled,
    )
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        shape = buttonShape,
        colors = colors,
        contentPadding = buttonContentPadding,
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label is placed 12 dp after the icon.
                GooglePayIconDark()
                Text(
                    text = stringResource(
                        com.quaveno.R.string.add_to_googlepay
                    ),
                    color = Color.White,
                    fontSize = 20.sp,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }
        }
    )
}

/**
 * Picks the button for a multi-step flow. In edit mode it shows a text button labelled with the
 * save string; otherwise it shows the icon FAB. Both use the same click handler and enabled flag.
 */
@Composable
fun InFlowActionButton(
    isEditMode: Boolean,
    isNextActionEnabled: Boolean,
    onNextClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    if (isEditMode) {
        TextFloatingActionButton(
            modifier = modifier,
            text = stringResource(
                com.quaveno.R.string.save
            ),
            onClick = onNextClicked,
            enabled = isNextActionEnabled,
        )
    } else {
        FloatingActionButton(
            modifier = modifier,
            onClick = onNextClicked,
            enabled = isNextActionEnabled,
        )
    }
}

/**
 * `showBackground` draws the default preview background behind the button.
 */
@Preview(showBackground = true)
@Composable
private fun FloatingActionButtonPreview() {
    AppTheme {
        FloatingActionButton(
            onClick = {},
            enabled = true,
        )
    }
}

/**
 * Shows the secondary style with a check icon.
 */
@Preview
@Composable
private fun SecondaryFloatingActionButtonPreview() {
    AppTheme {
        SecondaryFloatingActionButton(onClick = {}, icon = R.drawable.ic_check)
    }
}

@Preview
@Composable
private fun DisabledFloatingActionButtonPreview() {
    FloatingActionButton(onClick = {}, icon = R.drawable.ic_check, enabled = false)
}

/**
 * `selected = true` shows the selected state.
 */
@Preview
@Composable
private fun SelectableFloatingActionButtonPreview() {
    AppTheme {
        SelectableFloatingActionButton(selected = true, onClick = {}, icon = R.drawable.ic_check)
    }
}

@Preview
@Composable
private fun AddToGooglePayButtonPreview() {
    AppTheme {
        AddToGooglePayButton(onClick = {})
    }
}

/**
 * Makes this [Modifier] clickable with a ripple indication and a remembered interaction source.
 */
fun Modifier.clickable(
    onClick: () -> Unit,
    enabled: Boolean = true,
    unboundRipple: Boolean = false,
    onClickLabel: String? = null,
    role: Role? = null
) = composed {
    // `composed` lets `remember` run for each element this modifier is applied to, so the
    // interaction source keeps press state across recompositions. The inner call matches
    // foundation's overload that takes `indication` and `interactionSource`, so it does not
    // recurse. Setting `unboundRipple` to true gives a ripple that can spread past the element's
    // bounds.
    then(
        Modifier.clickable(
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = onClick,
            indication = ripple(bounded = !unboundRipple),
            interactionSource = remember { MutableInteractionSource() }
        )
    )
}
