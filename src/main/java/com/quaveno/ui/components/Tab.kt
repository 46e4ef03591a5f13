/*
 * Shows a row of labelled tabs above a horizontal pager, with the pager state deciding which tab
 * is current. Tapping a tab or passing a new selectedTab animates the pager. The tab row's
 * highlight and sliding indicator follow the pager. A collector on the settled page reports the
 * landed item through onTabSelected. The newest tabs list and callback are kept in updated state
 * so that long-running collector reads fresh values without restarting. A preview renders four
 * placeholder tabs.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Divider
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.data.models.TextWrapper
import com.quaveno.data.models.resolve
import com.quaveno.ui.theme.AppTheme
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.pagerTabIndicatorOffset

import kotlinx.coroutines.launch

/**
 * A reusable TabLayout composable.
 * @param contentVerticalAlignment - allows the content in each tab to be placed in the desired location
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalPagerApi::class)
@Composable
fun <T : TabItem> TabLayout(
    tabs: List<T>,
    modifier: Modifier = Modifier,
    onTabSelected: (T) -> Unit = {},
    selectedTab: T? = null,
    horizontalSwipeEnabled: Boolean = false,
    contentVerticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable (T) -> Unit
) {
    // The start page is found by equality through indexOf, so with tabs [A, B, C] and selectedTab
    // B the pager opens on page 1. The page-count lambda reads tabs.size, so the pager follows the
    // list's length.
    val state = rememberPagerState(
        initialPage = if (selectedTab != null) tabs.indexOf(selectedTab) else 0
    ) {
        tabs.size
    }
    val coroutineScope = rememberCoroutineScope()
    // The settled-page collector is keyed only on the pager state and never restarts, so it reads
    // these holders to see the newest list and callback rather than the ones captured on first
    // composition.
    val latestTabs = rememberUpdatedState(tabs)
    val latestOnTabSelected = rememberUpdatedState(onTabSelected)

    // Re-runs each time the caller passes a different selectedTab; null leaves the pager on its
    // current page.
    LaunchedEffect(selectedTab) {
        if (selectedTab != null) {
            state.animateScrollToPage(tabs.indexOf(selectedTab))
        }
    }

    Column(
        modifier = modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // BottomCenter places the full-width Divider under the padded, transparent TabRow, so the
        // grey line spans past the row's horizontal padding.
        Box(
            contentAlignment = Alignment.BottomCenter
        ) {
            Divider(
                color = AppTheme.colors.buttonDisabled
            )
            // The highlighted index switches at currentPage, while pagerTabIndicatorOffset moves
            // the indicator with the scroll offset, so the bar slides during a swipe or animation.
            TabRow(
                selectedTabIndex = state.currentPage,
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimensions.large,
                ),
                backgroundColor = Color.Transparent,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier.pagerTabIndicatorOffset(
                            pagerState = state,
                            tabPositions = tabPositions
                        ),
                        color = AppTheme.colors.textPrimary
                    )
                },
                divider = {}
            ) {
                tabs.forEach {
                    // Matching by indexOf means equal items share the first matching index, so all
                    // of them count as current when that page is shown.
                    val currentTab = tabs.indexOf(it) == state.currentPage
                    // Read here because Tab's content-color parameters take plain Color values,
                    // not composable lookups.
                    val colorPrimary = AppTheme.colors.textPrimary
                    val colorSecondary = AppTheme.colors.textSecondary
                    Tab(
                        selected = currentTab,
                        onClick = {
                            coroutineScope.launch {
                                // The click reports the tab first. The collector below reports it
                                // again once the pager settles on it.
                                onTabSelected(it)
                                // Runs after the callback inside the same coroutine; the suspend
                                // call returns only when the animation ends or is interrupted.
                                state.animateScrollToPage(tabs.indexOf(it))
                            }
                        },
                        text = {
                            Text(
                                text = it.label.resolve(LocalContext.current),
                                style = if (currentTab) {
                                    // The current tab gets the bold style and primary color, and
                                    // the others get the regular style and secondary color.
                                    AppTheme.typography.mBold
                                } else {
                                    AppTheme.typography.m
                                },
                                color = if (currentTab) {
                                    AppTheme.colors.textPrimary
                                } else {
                                    AppTheme.colors.textSecondary
                                },
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        },
                        selectedContentColor = colorPrimary,
                        unselectedContentColor = colorSecondary
                    )
                }
            }
        }
        // Keyed on the pager state, so recomposition does not restart this. snapshotFlow emits the
        // settled page at once and then only distinct changes, so the caller also hears the
        // starting tab.
        LaunchedEffect(state) {
            // settledPage indexes into the newest tabs list, so the callback gets the item at the
            // page the pager actually stopped on.
            snapshotFlow { state.settledPage }.collect { page ->
                latestOnTabSelected.value(latestTabs.value.get(page))
            }
        }
        // userScrollEnabled defaults to false, so by default pages change only through tab clicks
        // or a new selectedTab. Each page renders content for the tab at that index.
        HorizontalPager(
            state = state,
            verticalAlignment = contentVerticalAlignment,
            userScrollEnabled = horizontalSwipeEnabled
        ) { page ->
            content(tabs.get(page))
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun TabLayoutPreview() {
    AppTheme {
        // Four tabs with the same placeholder label, each page centering its resolved label text.
        TabLayout(listOf(
            TabItem(
                label = TextWrapper.StringResource(R.string.placeholder),
            ), TabItem(
                label = TextWrapper.StringResource(R.string.placeholder),
            ), TabItem(
                label = TextWrapper.StringResource(R.string.placeholder),
            ), TabItem(
                label = TextWrapper.StringResource(R.string.placeholder),
            )
        )) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Text(text = it.label.resolve(LocalContext.current))
            }
        }
    }
}
