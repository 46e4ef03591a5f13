/*
 * Previews the voucher wallet screen with ten sample voucher benefits and no view model behind it.
 * The list is built by index, and every benefit is in review with an available ONLINE product.
 * VoucherWalletScreen receives the list between two empty lambdas, so the preview renders but taps
 * do nothing.
 */
package com.quaveno.ui.benefits.voucher.wallet

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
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

/**
 * Each benefit's VoucherInfo wraps a VoucherProduct whose id repeats the benefit's index, so
 * benefit 3 holds product "3". Every row has the same product name, an empty note and no
 * attachments, and the last three VoucherInfo arguments are null.
 */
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

    // Arguments are positional, with the benefit list in the middle; the list is not remembered,
    // so it is rebuilt on each recomposition.
    VoucherWalletScreen({ }, benefits, { })
}
