package com.quaveno.ui.benefits.voucher.wallet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.quaveno.R
import com.quaveno.data.models.benefits.BenefitStatus
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.data.models.benefits.VoucherInfo
import com.quaveno.data.models.benefits.VoucherProduct
import com.quaveno.data.models.benefits.VoucherStatus
import com.quaveno.data.models.benefits.VoucherType
import com.quaveno.ui.benefits.voucher.VoucherLogoImage
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.ListItem
import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.components.MoneyText
import com.quaveno.ui.components.StatusChip
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.extensions.iconColor
import com.quaveno.utils.extensions.label

import org.joda.money.CurrencyUnit
import org.joda.money.Money

@Composable
fun VoucherWalletScreen(
    navigationAction: () -> Unit,
    vouchers: List<VoucherBenefit>,
    onVoucherClick: (VoucherBenefit) -> Unit,
) {
    AppScaffold(
        topBar = {
            AppToolbar(
                onNavigationClick = navigationAction
            )
        }
    ) {
        Column {
            TitleText(
                stringResource(R.string.benefit_voucher_wallet_title),
                modifier = Modifier.padding(start = AppTheme.dimensions.large)
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.large))

            LazyColumn {
                // The id is the item key, so ids must be unique within the list, since Compose
                // rejects duplicate keys in a lazy list. Keying by id keeps each row's state with
                // its voucher when the list reorders.
                items(vouchers, key = { it.id }) { benefit ->
                    ListItemDivider(AppTheme.dimensions.large)
                    // The click handler captures this row's benefit, so the caller gets the
                    // voucher that was tapped.
                    VoucherItem(benefit) { onVoucherClick(benefit) }
                }
            }
        }
    }
}

/**
 * One row shows the product name and logo, with the reimbursable total and status on the right.
 */
@Composable
fun VoucherItem(benefit: VoucherBenefit, onClick: () -> Unit) {
    val product = benefit.voucherInfo.product
    ListItem(
        title = product.name,
        image = {
            VoucherLogoImage(
                product.logoUrl,
                AppTheme.dimensions.xLarge,
                AppTheme.dimensions.xSmall,
            )
        },
        modifier = Modifier.clickable { onClick() },
        trailingComposable = {
            Column(horizontalAlignment = Alignment.End) {
                MoneyText(
                    money = benefit.reimbursableTotal,
                    style = AppTheme.typography.mBold,
                    color = AppTheme.colors.textPrimary
                )
                // The chip shows the voucher's own status from voucherInfo, not the benefit's
                // review status.
                val status = benefit.voucherInfo.status
                StatusChip(
                    stringResource(id = status.label),
                    iconTint = status.iconColor,
                    textColor = AppTheme.colors.textSecondary
                )
            }
        }
    )
}

@Preview
@Composable
private fun VoucherWalletPreview() {
    // Ids come from the index ("0" to "9"), so they are unique as the list keys require.
    // ofMinor(EUR, 5000) gives 50.00 EUR on every row.
    val benefits = MutableList(10) { index ->
        VoucherBenefit(
            id = index.toString(),
            status = BenefitStatus.InReview,
            reimbursableTotal = Money.ofMinor(CurrencyUnit.EUR, 5000),
            attachments = listOf(),
            note = "",
            submittedDate = "2022-12-09",
            voucherInfo = VoucherInfo(
                VoucherProduct(
                    index.toString(),
                    "Adidas",
                    "",
                    VoucherType.ONLINE,
                    "",
                    ""
                ),
                VoucherStatus.AVAILABLE,
                null,
                null,
                null
            )
        )
    }

    VoucherWalletScreen({ }, benefits, { })
}
