/*
 * Draws PhoneNumberCountrySelectionScreen inside AppTheme with fixed arguments. The screen gets an
 * empty list, a Country built from three empty strings, an empty string argument and three lambdas
 * that do nothing, so it renders with no data and no reaction to input.
 */
package com.quaveno.ui.creditcards.phonenumber

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.quaveno.R
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.SearchAppBar
import com.quaveno.ui.components.SearchAppBarState
import com.quaveno.ui.components.SmallSelectionItem
import com.quaveno.ui.creditcards.phonenumber.PhoneNumberCountrySelectionViewModel.Country
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.Saphire15

/**
 * Private and takes no parameters, so every argument to the screen is fixed here.
 */
@ThemesPreview
@Composable
private fun PhoneNumberCountrySelectionScreenPreview() {
    // AppTheme wraps the call so the screen is drawn with the app's theme values.
    AppTheme {
        // Arguments are passed by position, so their order must follow the screen function's
        // parameter list.
        PhoneNumberCountrySelectionScreen(
            emptyList(),
            Country("", "", ""),
            {},
            "",
            {},
            {}
        )
    }
}
