/*
 * Two overloads of a flat top bar, drawn on the theme background with no elevation, plus a preview
 * of each. The first shows an optional title and pushes the actions to the far end. The second
 * places any content in a centered, weighted middle row, with an optional navigation icon on the
 * left and optional actions on the right. In both overloads, the navigation icon appears only when
 * a click handler is passed, and the handler is wired to the icon.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

@Composable
fun AppToolbar(
    title: String? = null,
    navigationAction: (() -> Unit)? = null,
    navigationIcon: Int = R.drawable.ic_previous,
    actions: @Composable RowScope.() -> Unit = {}
) {
    TopAppBar(
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp
    ) {
        // With a handler, this draws the icon button and a small gap; without one, a large spacer
        // acts as the left inset so the title does not sit against the edge.
        navigationAction?.let { func ->
            IconButton(onClick = func) {
                AppIcon(navigationIcon)
            }
            Spacer(modifier = Modifier.width(AppTheme.dimensions.small))
        } ?: Spacer(modifier = Modifier.width(AppTheme.dimensions.large))

        // A null title renders nothing, and the actions row still takes the remaining width.
        title?.let {
            AppText(text = it, style = AppTheme.typography.XL)
        }

        // Inside the bar, fillMaxSize takes the width left after the title, so the End arrangement
        // places the actions flush right.
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            actions()
        }
    }
}

@Composable
fun AppToolbar(
    content: @Composable RowScope.() -> Unit,
    navigationAction: (() -> Unit)? = null,
    navigationIcon: Int = R.drawable.ic_previous,
    actions: (@Composable RowScope.() -> Unit)? = null
) {
    // The horizontal padding is set here, so this overload needs no leading spacer when there is
    // no navigation handler.
    TopAppBar(
        backgroundColor = MaterialTheme.colors.background,
        elevation = 0.dp,
        contentPadding = PaddingValues(horizontal = AppTheme.dimensions.large, vertical = 0.dp)
    ) {
        // Unlike the first overload, the icon itself is made clickable instead of being wrapped in
        // an IconButton.
        navigationAction?.let { func ->
            AppIcon(
                resId = navigationIcon,
                modifier = Modifier.clickable(onClick = func)
            )
            Spacer(modifier = Modifier.width(AppTheme.dimensions.small))
        }
        // Main header content
        Row(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The enclosing row has weight 1f, so the content gets whatever width the navigation
            // and actions leave and is centered within it.
            content()
        }

        // When actions are given, let returns the Row's Unit, which is non-null, so the elvis
        // branch is skipped. With only a navigation handler, an xLarge trailing spacer offsets the
        // leading icon and gap so the content stays roughly centered. With neither, nothing is
        // added.
        actions?.let {
            Spacer(modifier = Modifier.width(AppTheme.dimensions.small))
            // Opposite header buttons
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                actions()
            }
        } ?: navigationAction?.let {
            Spacer(modifier = Modifier.width(AppTheme.dimensions.xLarge))
        }
    }
}

@Preview
@Composable
fun AppToolbarPreview() {
    AppTheme {
        // This preview exercises the title overload with an empty back handler and two action
        // icons.
        AppToolbar(
            title = "Toolbar title",
            navigationAction = { },
            actions = {
                IconButton(onClick = { }) {
                    AppIcon(resId = R.drawable.ic_add)
                }
                IconButton(onClick = { }) {
                    AppIcon(resId = R.drawable.ic_download)
                }
            }
        )
    }
}

@Preview
@Composable
fun AppToolbarCustomContentPreview() {
    AppTheme {
        // This preview exercises the content overload with a fixed 172 by 36 pill-shaped button as
        // the centered content.
        AppToolbar(
            content = {
                IconButton(modifier = Modifier
                    .background(
                        AppTheme.colors.buttonSecondary,
                        MaterialTheme.shapes.large
                    )
                    .padding(0.dp)
                    .width(172.dp)
                    .height(36.dp)
                    .padding(vertical = 6.dp, horizontal = 24.dp),
                    onClick = {}) {
                    AppIcon(
                        modifier = Modifier
                            .width(60.dp)
                            .height(24.dp)
                            .align(Alignment.CenterVertically),
                        resId = R.drawable.ui_icon_stub, contentDescription = "",
                    )
                }
            },
            navigationAction = { },
            actions = {
                IconButton(onClick = { }) {
                    AppIcon(resId = R.drawable.ic_add)
                }
                IconButton(onClick = { }) {
                    AppIcon(resId = R.drawable.ic_download)
                }
            }
        )

    }
}
