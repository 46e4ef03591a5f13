/*
 * Compose previews render MonthlyBenefitsList with fixed data: one in the Success state and three
 * in the Empty state, each on the same device preset with a background. Every preview builds its
 * own BenefitProgress quotas in EUR with zero current amounts, and only a MEAL quota ever has a
 * limit. The Success preview also passes three RemoteBenefitWrapper items around MealBenefit
 * values, making it the only preview with benefit entries. isRefreshing is always false and all
 * four callbacks are empty lambdas, so refresh, opening, deleting and the vouchers action do
 * nothing. Among the Empty previews, what changes is the quota list, isHistory on its entries,
 * isCurrentMonth and isVoucherOnly.
 */
package com.quaveno.ui.main.benefits.monthly

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletActivity
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.SnackBarUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.DismissDirection
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.material.SwipeToDismiss
import androidx.compose.material.rememberDismissState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.material.Text
import com.quaveno.R
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.benefits.MealBenefit
import com.quaveno.ui.benefits.DeleteBenefitDialog
import com.quaveno.ui.components.StatusChip
import com.quaveno.ui.components.ListItem
import com.quaveno.ui.components.AppText
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.main.benefits.monthly.header.BenefitProgress
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.coral100
import com.quaveno.ui.theme.saphire15
import com.quaveno.ui.theme.saphire65
import com.quaveno.utils.DateFormatUtils
import com.quaveno.utils.extensions.getIcon
import com.quaveno.utils.extensions.getIconColor
import com.quaveno.utils.extensions.getLabel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Success state with items, as opposed to the Empty previews below.
 */
@Preview(showBackground = true, device = Devices.PIXEL_3)
@Composable
private fun MonthlyBenefitsListPreview() {
    // Preview data has three identical meal benefits with ids "0", "1" and "2". ofMinor 500 is
    // 5.00 EUR.
    val benefits = (0..2).map {
        // Each MealBenefit is wrapped in a RemoteBenefitWrapper, the element type that the Success
        // items list takes here. Every field other than id is equal across the three items, so
        // they differ only by id; each has status InReview, mealSkipped true and no files.
        RemoteBenefitWrapper(
            benefit = MealBenefit(
                id = "$it",
                originatorDate = "2022-12-01",
                reimbursedInternallyToEmployee = Money.ofMinor(CurrencyUnit.EUR, 500),
                paidInternallyToEmployer = Money.ofMinor(CurrencyUnit.EUR, 500),
                files = emptyList(),
                mealSkipped = true,
                originatorStatus = BenefitStatus.InReview,
                originatorAccountNumber = "",
                originatorInvoiceDate = "2022-12-01"
            )
        )
    }
    // Only the meal quota has a limit (10000 minor units, 100.00 EUR). Mobility and voucher quotas
    // pass null for no limit.
    val quotas = listOf(
        BenefitProgress(
            current = Money.zero(CurrencyUnit.EUR),
            limit = Money.ofMinor(CurrencyUnit.EUR, 10000),
            isHistory = false,
            type = BenefitType.MEAL
        ),
        BenefitProgress(
            current = Money.zero(CurrencyUnit.EUR),
            limit = null,
            isHistory = false,
            type = BenefitType.MOBILITY
        ),
        BenefitProgress(
            current = Money.zero(CurrencyUnit.EUR),
            limit = null,
            isHistory = false,
            type = BenefitType.VOUCHER
        )
    )

    // Success receives the three items, the three quotas and isCurrentMonth = true, and each quota
    // keeps isHistory false to match the current month. With isRefreshing false and every callback
    // empty, the preview is a static snapshot of the list.
    MonthlyBenefitsList(
        state = MonthlyBenefitsListPresenter.BenefitsState.Success(
            items = benefits,
            quotas = quotas,
            isCurrentMonth = true
        ),
        isRefreshing = false,
        onRefreshAction = { },
        onOpenBenefit = { },
        onDeleteBenefit = { },
        onMyVouchersClick = { }
    )
}

/**
 * Past-month preview: isHistory is true on every quota to match isCurrentMonth = false.
 */
@Preview(showBackground = true, device = Devices.PIXEL_3)
@Composable
private fun EmptyStateCurrentMonthPreview() {
    // Uses the same three quotas and limits as the Success preview, with isHistory false
    // throughout and isCurrentMonth true, but no items. Empty takes quotas, isVoucherOnly and
    // isCurrentMonth rather than an item list. isVoucherOnly is false while meal and mobility
    // quotas are listed alongside the voucher one.
    MonthlyBenefitsList(
        state = MonthlyBenefitsListPresenter.BenefitsState.Empty(
            quotas = listOf(
                BenefitProgress(
                    current = Money.zero(CurrencyUnit.EUR),
                    limit = Money.ofMinor(CurrencyUnit.EUR, 10000),
                    isHistory = false,
                    type = BenefitType.MEAL
                ),
                BenefitProgress(
                    current = Money.zero(CurrencyUnit.EUR),
                    limit = null,
                    isHistory = false,
                    type = BenefitType.MOBILITY
                ),
                BenefitProgress(
                    current = Money.zero(CurrencyUnit.EUR),
                    limit = null,
                    isHistory = false,
                    type = BenefitType.VOUCHER
                )
            ),
            isVoucherOnly = false,
            isCurrentMonth = true
        ),
        isRefreshing = false,
        onRefreshAction = { },
        onOpenBenefit = { },
        onDeleteBenefit = { },
        onMyVouchersClick = { }
    )
}

/**
 * Past-month Empty preview: identical to EmptyStateCurrentMonthPreview except that each quota has
 * isHistory true and isCurrentMonth is false, so comparing the two shows just the effect of those
 * flags.
 */
@Preview(showBackground = true, device = Devices.PIXEL_3)
@Composable
private fun EmptyStatePreviousMonthPreview() {
    // Quota order is MEAL, MOBILITY, VOUCHER, as in the other multi-quota previews. Every current
    // amount is Money.zero in EUR, so the MEAL limit of 10000 minor units is the only nonzero
    // figure in this state.
    MonthlyBenefitsList(
        state = MonthlyBenefitsListPresenter.BenefitsState.Empty(
            quotas = listOf(
                BenefitProgress(
                    current = Money.zero(CurrencyUnit.EUR),
                    limit = Money.ofMinor(CurrencyUnit.EUR, 10000),
                    isHistory = true,
                    type = BenefitType.MEAL
                ),
                BenefitProgress(
                    current = Money.zero(CurrencyUnit.EUR),
                    limit = null,
                    isHistory = true,
                    type = BenefitType.MOBILITY
                ),
                BenefitProgress(
                    current = Money.zero(CurrencyUnit.EUR),
                    limit = null,
                    isHistory = true,
                    type = BenefitType.VOUCHER
                )
            ),
            isVoucherOnly = false,
            isCurrentMonth = false
        ),
        isRefreshing = false,
        onRefreshAction = { },
        onOpenBenefit = { },
        onDeleteBenefit = { },
        onMyVouchersClick = { }
    )
}

/**
 * Voucher-only preview: a single VOUCHER quota with isVoucherOnly and isCurrentMonth both true, so
 * getTitle takes its first branch.
 */
@Preview(showBackground = true, device = Devices.PIXEL_3)
@Composable
private fun VouchersOnlyPreview() {
    // Of the four previews, this is the only one without a MEAL quota, so none of its quotas
    // carries a limit; isHistory stays false, in line with the current month.
    MonthlyBenefitsList(
        state = MonthlyBenefitsListPresenter.BenefitsState.Empty(
            quotas = listOf(
                BenefitProgress(
                    current = Money.zero(CurrencyUnit.EUR),
                    limit = null,
                    isHistory = false,
                    type = BenefitType.VOUCHER
                )
            ),
            isVoucherOnly = true,
            isCurrentMonth = true
        ),
        isRefreshing = false,
        onRefreshAction = { },
        onOpenBenefit = { },
        onDeleteBenefit = { },
        onMyVouchersClick = { }
    )
}
