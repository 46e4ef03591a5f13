/*
 * Draws a top app bar that switches between a titled toolbar with a search button and a
 * full-width, single-line search field, depending on a SearchAppBarState the caller holds. The
 * caller owns both the state and the text. The bar only reports taps, edits and submits through
 * callbacks, so it opens or closes only when the caller changes searchState after onSearchOpened
 * or onCloseClicked. In the open form the field can take focus when it enters composition, and the
 * keyboard's search key passes the current text to onSearchSubmitted.
 */
package com.quaveno.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quaveno.R
import com.quaveno.ui.theme.AppTheme

/**
 * Stateless: the caller must feed each onTextChange value back as searchText, or typed characters
 * never appear in the field.
 */
@Composable
fun SearchAppBar(
    title: String? = null,
    navigationAction: (() -> Unit)? = null,
    @DrawableRes navigationIcon: Int = R.drawable.ic_previous,
    searchState: SearchAppBarState,
    searchText: String,
    hint: String,
    onTextChange: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSearchSubmitted: (String) -> Unit = {},
    onSearchOpened: () -> Unit,
    requestFocus: Boolean = true,
) {
    // Title, navigationAction and navigationIcon are used only while CLOSED. searchText, hint and
    // the text callbacks are used only while OPENED.
    when (searchState) {
        SearchAppBarState.CLOSED -> {
            AppToolbar(
                title = title,
                navigationAction = navigationAction,
                navigationIcon = navigationIcon,
            ) {
                // Only signals the request. The bar stays closed until the caller sets searchState
                // to OPENED.
                IconButton(onClick = onSearchOpened) {
                    AppIcon(imageVector = Icons.Default.Search, contentDescription = null)
                }
            }
        }
        // onSearchSubmitted defaults to a no-op, so the keyboard search key does nothing unless
        // the caller supplies a handler.
        SearchAppBarState.OPENED -> {
            SearchBar(
                text = searchText,
                hint = hint,
                onTextChange = onTextChange,
                onCloseClicked = onCloseClicked,
                onSearchSubmitted = onSearchSubmitted,
                requestFocus = requestFocus,
            )
        }
    }
}

/**
 * Draws the open form: a 56dp-high, full-width surface with the standard app bar content padding,
 * the theme background and no elevation.
 */
@Composable
private fun SearchBar(
    text: String,
    hint: String,
    onTextChange: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSearchSubmitted: (String) -> Unit,
    requestFocus: Boolean = true,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .padding(AppBarDefaults.ContentPadding),
        color = MaterialTheme.colors.background,
        elevation = 0.dp,
    ) {
        // remember keeps one FocusRequester across recompositions, so the effect below targets the
        // same field that focusRequester attached it to.
        val focusRequester = remember { FocusRequester() }
        // The back button sends "" before onCloseClicked, so the text is cleared if the caller
        // applies that change. The close button only clears the text and leaves the bar open.
        TextField(
            value = text,
            onValueChange = onTextChange,
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            textStyle = AppTheme.typography.m,
            placeholder = {
                AppText(
                    text = hint,
                    color = AppTheme.colors.textSecondary,
                )
            },
            leadingIcon = {
                IconButton(
                    onClick = {
                        onTextChange("")
                        onCloseClicked()
                    },
                ) {
                    AppIcon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
                }
            },
            trailingIcon = {
                if (text.isNotEmpty()) {
                    // Shown only while there is text. With "abc" the button appears, and tapping
                    // it sends "" so it disappears on the next recomposition.
                    IconButton(onClick = { onTextChange("") }) {
                        AppIcon(imageVector = Icons.Default.Close, contentDescription = null)
                    }
                }
            },
            singleLine = true,
            keyboardOptions = KeyboardOptions(
                autoCorrect = false,
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(
                onSearch = { onSearchSubmitted(text) },
            ),
            colors = TextFieldDefaults.textFieldColors(
                textColor = AppTheme.colors.textPrimary,
                backgroundColor = Color.Transparent,
                cursorColor = AppTheme.colors.textPrimary,
                placeholderColor = AppTheme.colors.textSecondary,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
        )
        // Keyed on Unit, so this runs once each time the search bar enters composition, not on
        // every keystroke. Closing and reopening the bar requests focus again. It runs after
        // composition, when the requester is already attached.
        LaunchedEffect(Unit) {
            if (requestFocus) focusRequester.requestFocus()
        }
    }
}

/**
 * Previews the opened state with sample text, so the close button shows. The title and navigation
 * arguments have no effect in this state.
 */
@Composable
@Preview
private fun SearchAppBarPreview() = AppTheme {
    SearchAppBar(
        searchState = SearchAppBarState.OPENED,
        searchText = "Search pokemon here",
        hint = "Hint",
        title = "Title",
        navigationIcon = R.drawable.ic_previous,
        navigationAction = {},
        onCloseClicked = {},
        onSearchOpened = {},
        onTextChange = {},
    )
}
