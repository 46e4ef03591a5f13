/*
 * Shows the user's submitted vouchers as a list and opens a details screen when one is tapped. The
 * activity turns the view model's Rx voucher stream into Compose state and passes it to the
 * stateless VoucherWalletScreen, which draws one VoucherItem per voucher. A tap does not navigate
 * directly. It goes to the view model, which sends a one-shot event. The activity collects that
 * event while started and starts VoucherDetailsActivity.
 */
package com.quaveno.ui.benefits.voucher.wallet

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.ui.benefits.voucher.details.VoucherDetailsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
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

@AndroidEntryPoint
class VoucherWalletActivity : Hilt_VoucherWalletActivity() {

    /**
     * viewModels() ties the view model to this activity, so the voucher stream and the event
     * channel survive configuration changes instead of being recreated.
     */
    private val viewModel : VoucherWalletViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            // The list starts empty, so the screen first draws no rows and then recomposes when
            // the repository's first list arrives.
            val vouchers = viewModel.vouchers.subscribeAsState(initial = listOf())
            VoucherWalletScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                vouchers = vouchers.value,
                onVoucherClick = { viewModel.openVoucherDetails(it)}
            )
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and is cancelled on
            // stop. Because events come from a channel, an event sent while stopped waits until
            // collection resumes rather than being lost.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is VoucherWalletViewModel.Event.ShowVoucherDetails -> showVoucherDetails(
                            event.voucherBenefit
                        )
                    }
                }
            }
        }
    }


    /**
     * The details screen gets the whole VoucherBenefit through the intent built by
     * VoucherDetailsActivity, not an id to load again.
     */
    private fun showVoucherDetails(voucherBenefit: VoucherBenefit) {
        val intent = VoucherDetailsActivity.newIntent(this, voucherBenefit)
        startActivity(intent)
    }
}

/**
 * The screen holds no state of its own: the list and both callbacks come from the caller, so the
 * same function can be driven by the activity or by fixed data.
 */
@Composable
fun VoucherWalletScreen(
    navigationAction: () -> Unit,
    vouchers: List<VoucherBenefit>,
    onVoucherClick: (VoucherBenefit) -> Unit,
) {
    AppScaffold(
        topBar = {
            AppToolbar(
                navigationAction = navigationAction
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
                // Keying rows by id keeps each row's identity when the list updates. LazyColumn
                // requires unique keys, so two vouchers with the same id would make it throw.
                items(vouchers, key = { it.id }) { benefit ->
                    ListItemDivider(AppTheme.dimensions.large)
                    VoucherItem(benefit) { onVoucherClick(benefit) }
                }
            }
        }
    }
}

@Composable
fun VoucherItem(benefit: VoucherBenefit, onClick: () -> Unit) {
    // Name and logo come from the voucher's product, while the amount and status below come from
    // the benefit and its voucher info.
    val product = benefit.voucherInfo.product
    ListItem(
        title = product.name,
        icon = {
            VoucherLogoImage(
                product.logoUrl,
                AppTheme.dimensions.xLarge,
                AppTheme.dimensions.xSmall,
            )
        },
        modifier = Modifier.clickable { onClick() },
        rightSideContent = {
            Column(horizontalAlignment = Alignment.End) {
                MoneyText(
                    money = benefit.reimbursableTotal,
                    style = AppTheme.typography.mBold,
                    color = AppTheme.colors.textPrimary
                )
                // The chip's text resource and icon colour both come from extension properties on
                // the status, so a new status value needs entries in both.
                val status = benefit.voucherInfo.status
                StatusChip(
                    stringResource(id = status.label),
                    iconColor = status.iconColor,
                    textColor = AppTheme.colors.textSecondary
                )
            }
        }
    )
}
