/*
 * Displays one voucher's order summary and turns the user's choices there into navigation. The
 * activity gets its view model from Hilt and passes the view model's voucher, ordering flag and
 * action methods into a Compose screen. The view model answers with events, which the activity
 * collects while it is started and turns into either an info paragraph screen or a return to
 * MainActivity carrying a benefit submission. On the screen, the get-voucher button opens a modal
 * bottom sheet. The sheet holds either an explanation dialog or a confirm/cancel dialog, depending
 * on the ordering flag.
 */
package com.quaveno.ui.benefits.voucher.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.BenefitOperation
import com.quaveno.data.models.benefits.Voucher
import com.quaveno.ui.benefits.voucher.order.VoucherOrderSummaryViewModel.Event
import com.quaveno.ui.info.InfoParagraphActivity
import com.quaveno.ui.main.MainActivity
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quaveno.data.models.benefits.VoucherType
import com.quaveno.ui.benefits.voucher.VoucherLogoImage
import com.quaveno.ui.components.AppBottomSheetLayout
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.AppToolbar
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.BottomSheetDialog
import com.quaveno.ui.components.BottomSheetExplanationDialog
import com.quaveno.ui.components.ButtonData
import com.quaveno.ui.components.ClickableRowItem
import com.quaveno.ui.components.RowItem
import com.quaveno.ui.components.TextFloatingActionButton
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.extensions.label
import org.joda.money.CurrencyUnit
import org.joda.money.Money

@AndroidEntryPoint
class VoucherOrderSummaryActivity : Hilt_VoucherOrderSummaryActivity() {

    private val viewModel: VoucherOrderSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model's methods are passed as method references, so each click lands directly
        // on the view model, and the view model's events decide what happens next.
        setContent {
            VoucherOrderSummaryScreen(
                navigationAction = onBackPressedDispatcher::onBackPressed,
                voucher = viewModel.voucher,
                onAboutVoucherClick = viewModel::openAboutVoucherInfo,
                onHowToRedeemClick = viewModel::openHowToRedeemInfo,
                onConfirmVoucherOrder = viewModel::orderVoucher,
                orderingDisabled = viewModel.orderingDisabled,
            )
        }

        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, is cancelled on stop
            // and starts again on the next start, so no activity is launched from this one while
            // it is in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is Event.ShowAboutVoucherInfo -> {
                            showAboutVoucherInfo(voucherName = event.voucherName, description = event.description)
                        }

                        is Event.ShowHowToRedeemInfo -> {
                            showHowToRedeemInfo(description = event.description)
                        }

                        is Event.ShowMainAndSubmitVoucher -> {
                            // The cast with as throws ClassCastException if the event carries
                            // anything other than a BenefitSubmission.
                            showMainAndSubmitVoucher(voucherSubmission = event.voucherSubmission as BenefitSubmission)
                        }
                    }
                }
            }
        }
    }

    private fun showAboutVoucherInfo(voucherName: String, description: String) {
        // The string resource takes the voucher name as a format argument, so this title matches
        // the text of the "about" row on the screen.
        val title = getString(R.string.benefit_voucher_details_about_voucher, voucherName)
        startInfoParagraphActivity(title = title, description = description)
    }

    private fun showHowToRedeemInfo(description: String) {
        val title = getString(R.string.benefit_voucher_details_how_to_redeem)
        startInfoParagraphActivity(title = title, description = description)
    }

    /**
     * Both info rows end up here and differ only in the title and description they pass.
     */
    private fun startInfoParagraphActivity(title: String, description: String) {
        startActivity(InfoParagraphActivity.newIntent(context = this, title = title, description = description))
    }

    /**
     * Wraps the submission in a CreateOrUpdate operation so MainActivity receives a completed
     * voucher order instead of a plain launch.
     */
    private fun showMainAndSubmitVoucher(voucherSubmission: BenefitSubmission) {
        val intent = Intent(this, MainActivity::class.java)
        // The operation is sent under the literal key extra_operation, and whatever reads it must
        // use the same key.
        intent.putExtra("extra_operation", BenefitOperation.CreateOrUpdate(voucherSubmission))
        // With CLEAR_TOP plus SINGLE_TOP, an existing MainActivity in the task is brought forward
        // with this intent and the activities above it, this one included, are finished, so the
        // user does not come back to the summary.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(intent)
    }

    companion object {
        /**
         * This key is public so that the side reading the voucher from the intent uses the same
         * name as newIntent.
         */
        const val VOUCHER_EXTRA = "extra_voucher"

        fun newIntent(context: Context, voucher: Voucher): Intent {
            val intent = Intent(context, VoucherOrderSummaryActivity::class.java)
            intent.putExtra(VOUCHER_EXTRA, voucher)
            return intent
        }
    }
}

/**
 * Keeps the bottom sheet's state and coroutine scope here, so the summary content and the dialogs
 * only receive plain callbacks.
 */
@Composable
fun VoucherOrderSummaryScreen(
    navigationAction: () -> Unit,
    voucher: Voucher,
    onAboutVoucherClick: () -> Unit,
    onHowToRedeemClick: () -> Unit,
    onConfirmVoucherOrder: () -> Unit,
    orderingDisabled: Boolean
) {
    // The sheet starts hidden, and only the get-voucher button opens it.
    val state = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val coroutineScope = rememberCoroutineScope()

    // hide() is a suspend call, so it runs in a scope tied to this composition, and the dialogs
    // receive it as an ordinary callback.
    val hideBottomSheet: () -> Unit = { coroutineScope.launch { state.hide() } }

    // The sheet content is picked again on every recomposition: a true orderingDisabled shows only
    // the explanation, and false offers confirm and cancel.
    AppBottomSheetLayout(
        sheetContent = {
            if (orderingDisabled) {
                VouchersDisabledDialog(onDismiss = hideBottomSheet)
            } else {
                // Confirm calls the order action but does not hide the sheet, and only cancel
                // closes it here.
                VoucherConfirmationDialog(
                    onConfirmButtonClick = onConfirmVoucherOrder,
                    onCancelButtonClick = hideBottomSheet
                )
            }
        },
        sheetState = state,
        content = {
            VoucherOrderSummary(
                navigationAction = navigationAction,
                voucher = voucher,
                onAboutVoucherClick = onAboutVoucherClick,
                onHowToRedeemClick = onHowToRedeemClick,
                onGetVoucherButtonClick = {
                    coroutineScope.launch { state.show() }
                }
            )
        }
    )
}

@Composable
private fun VoucherOrderSummary(
    navigationAction: () -> Unit,
    voucher: Voucher,
    onAboutVoucherClick: () -> Unit,
    onHowToRedeemClick: () -> Unit,
    onGetVoucherButtonClick: () -> Unit
) {
    // The toolbar's close icon calls navigationAction, which the activity wires to a back press,
    // and the floating button opens the sheet.
    AppScaffold(
        topBar = {
            AppToolbar(
                navigationIcon = R.drawable.ic_x,
                navigationAction = navigationAction,
            )
        },
        floatingActionButton = {
            TextFloatingActionButton(
                onGetVoucherButtonClick,
                stringResource(
                    id = R.string.benefit_voucher_details_get_voucher,
                )
            )
        }
    ) {
        Column(
            modifier = Modifier
                .padding(vertical = AppTheme.dimensions.large),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.padding(horizontal = AppTheme.dimensions.large),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo is drawn at a fixed 56dp with small rounded corners, next to the
                // voucher name.
                VoucherLogoImage(
                    voucher.logoUrl,
                    size = 56.dp,
                    cornerRadius = AppTheme.dimensions.small
                )
                Spacer(modifier = Modifier.width(AppTheme.dimensions.medium))
                Text(
                    text = voucher.name,
                    color = AppTheme.colors.textPrimary,
                    style = AppTheme.typography.lBold
                )
            }
            // Shows the voucher's money value; for example, Money.ofMinor(EUR, 5000) as in the
            // preview is 50.00 EUR.
            BigMoneyText(
                money = voucher.value,
                modifier = Modifier.padding(
                    start = AppTheme.dimensions.large,
                    top = AppTheme.dimensions.small,
                    end = AppTheme.dimensions.large,
                    bottom = AppTheme.dimensions.xLarge
                )
            )
            // voucher.type.label supplies a string resource id, so the type text comes from
            // resources and is not the enum name.
            RowItem(
                name = stringResource(id = R.string.benefit_voucher_details_type),
                value = stringResource(id = voucher.type.label),
                horizontalPadding = AppTheme.dimensions.large
            )
            // Uses the same formatted resource as the activity's info title, so the row text and
            // the opened screen's heading match.
            ClickableRowItem(
                name = stringResource(
                    id = R.string.benefit_voucher_details_about_voucher,
                    voucher.name
                ),
                onClick = onAboutVoucherClick,
                horizontalPadding = AppTheme.dimensions.large
            )
            ClickableRowItem(
                name = stringResource(id = R.string.benefit_voucher_details_how_to_redeem),
                onClick = onHowToRedeemClick,
                horizontalPadding = AppTheme.dimensions.large
            )
        }
    }
}

/**
 * Title, description and the two button labels all come from string resources, and the buttons
 * only forward their callbacks.
 */
@Composable
fun VoucherConfirmationDialog(onConfirmButtonClick: () -> Unit, onCancelButtonClick: () -> Unit) {
    BottomSheetDialog(
        title = { Text(text = stringResource(id = R.string.benefit_voucher_details_get_voucher)) },
        description = { Text(text = stringResource(id = R.string.benefit_voucher_details_get_voucher_description)) },
        cancelButton = ButtonData(
            onClick = onCancelButtonClick,
            label = stringResource(id = R.string.cancel)
        ),
        confirmButton = ButtonData(
            onClick = onConfirmButtonClick,
            label = stringResource(R.string.confirm)
        )
    )
}

/**
 * Offers only a dismiss action, so ordering cannot be confirmed while it is disabled.
 */
@Composable
fun VouchersDisabledDialog(onDismiss: () -> Unit) {
    BottomSheetExplanationDialog(
        title = { Text(text = stringResource(id = R.string.benefit_voucher_selection_vouchers_disabled_title)) },
        description = { Text(text = stringResource(id = R.string.benefit_voucher_selection_vouchers_disabled_description)) },
        onDismissButtonClick = onDismiss
    )
}

/**
 * Renders the full screen with orderingDisabled set to false, so the sheet content would be the
 * confirmation dialog, though the sheet starts hidden.
 */
@Composable
private fun VoucherDetailsScreenPreview() {
    VoucherOrderSummaryScreen(
        navigationAction = {},
        voucher = Voucher(
            "",
            "Adidas",
            "",
            Money.ofMinor(CurrencyUnit.EUR, 5000L),
            VoucherType.ONLINE,
            "",
            ""
        ),
        onAboutVoucherClick = { },
        onHowToRedeemClick = { },
        onConfirmVoucherOrder = {},
        orderingDisabled = false
    )
}

@Composable
private fun VoucherConfirmationDialogPreview() {
    // The dialog previews are wrapped in AppTheme directly, unlike the screen preview above.
    AppTheme {
        VoucherConfirmationDialog(onConfirmButtonClick = {}, onCancelButtonClick = {})
    }
}

@Composable
private fun VouchersDisabledDialogPreview() {
    AppTheme {
        VouchersDisabledDialog(onDismiss = {})
    }
}
