/*
 * Feeds the voucher selection screen a fixed Success state for a design-time preview, with no view
 * model or activity involved. Twenty sample vouchers are built from their index. Every callback
 * passed to VoucherSelectionScreen is an empty lambda, so the preview shows layout only and reacts
 * to nothing.
 */
package com.quaveno.ui.benefits.voucher.order

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quaveno.data.models.benefits.Voucher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.models.benefits.VoucherType
import com.quaveno.ui.benefits.voucher.VoucherLogoImage
import com.quaveno.ui.components.AppBottomSheetLayout
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.BottomSheetExplanationDialog
import com.quaveno.ui.components.GenericErrorState
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.components.NoSearchResults
import com.quaveno.ui.components.SearchAppBar
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.saphire15
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Nothing here is remembered, so the voucher list is rebuilt on every recomposition of the
 * preview.
 */
@Preview
@Composable
private fun VoucherSelectionSuccessPreview() {
    // Every third voucher (indices 0, 3, 6, …) gets a short name, so the preview mixes one-line
    // and wrapped cards in the same rows.
    val vouchers = List(20) {
        // The id is the index as text, "0" to "19", so no two vouchers share one, and the label
        // adds one to the index: index 4 is not a multiple of 3, so it gets "Voucher with a very
        // long name 5". Each voucher costs Money.ofMinor(EUR, 5000), which is 50.00 EUR because
        // the euro has two decimal places, and all are ONLINE with empty logo, code and redemption
        // fields.
        Voucher(
            id = it.toString(),
            name = if (it % 3 == 0) "Voucher ${it + 1}" else "Voucher with a very long name ${it + 1}",
            logoUrl = "",
            amount = Money.ofMinor(CurrencyUnit.EUR, 5000L),
            type = VoucherType.ONLINE,
            voucherCode = "",
            redemptionInfo = ""
        )
    }
    // validUntilDate is passed as ready-made text rather than a date value, and the view state is
    // built as Success directly, so this preview covers only that case of ViewState.
    VoucherSelectionScreen(
        navigationAction = {},
        viewState = VoucherSelectionViewModel.ViewState.Success(vouchers),
        validUntilDate = "20.11.2022",
        onVoucherSelect = {},
        onReloadButtonClick = {},
        onSearchTextChange = {},
        onSearchClose = {},
        onSearchOpen = {}
    )
}
