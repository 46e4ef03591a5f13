/*
 * Shows one voucher benefit in a Compose screen and turns the screen's actions into navigation,
 * clipboard and PDF viewing. The activity reads every displayed value from VoucherDetailsViewModel
 * and passes them, with callbacks, into VoucherDetailsScreen. Most actions go back to the view
 * model, which emits NavigationEvent values; the activity collects these while started and opens
 * the info screen or a PDF viewer. Copying a code or PIN is handled directly by the activity.
 * VoucherDetailsScreen wraps the details in a bottom sheet that explains the status.
 * VoucherDetails decides which rows appear from the status and from which optional values are
 * null.
 */
package com.quaveno.ui.benefits.voucher.details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.R
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.tracking.Tracking
import com.quaveno.ui.info.InfoParagraphActivity
import com.quaveno.utils.BrowserUtils
import com.quaveno.utils.extensions.querySupportedActivities
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarDefaults
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.quaveno.data.models.benefits.VoucherStatus
import com.quaveno.data.models.benefits.VoucherType
import com.quaveno.ui.components.AppBottomSheetLayout
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.BigMoneyText
import com.quaveno.ui.components.BottomSheetStatusDialog
import com.quaveno.ui.components.ClickableRowItem
import com.quaveno.ui.components.ClickableStatusChip
import com.quaveno.ui.components.RowItem
import com.quaveno.ui.components.StatusChip
import com.quaveno.ui.components.SwitchToggle
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.saphire15
import com.quaveno.utils.extensions.backgroundColor
import com.quaveno.utils.extensions.description
import com.quaveno.utils.extensions.iconColor
import com.quaveno.utils.extensions.label
import org.joda.money.CurrencyUnit
import org.joda.money.Money

/**
 * Hilt injects the tracking field before onCreate runs, so it can be used in any method called
 * after that.
 */
@AndroidEntryPoint
class VoucherDetailsActivity : Hilt_VoucherDetailsActivity() {

    /**
     * Scoped to this activity through the viewModels delegate, so the same instance and its state
     * outlive configuration changes.
     */
    private val viewModel: VoucherDetailsViewModel by viewModels()

    @Inject
    lateinit var tracking: Tracking

    /**
     * Sets the UI first and then starts collecting one-off navigation events from the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The screen gets plain values read at composition time. voucherType must be non-null
            // by then, because the !! throws otherwise. Callbacks that only need the activity,
            // such as copying, are bound here, and the rest go to the view model.
            VoucherDetailsScreen(
                navigationAction = { onBackPressedDispatcher.onBackPressed() },
                voucherName = viewModel.voucherName,
                status = viewModel.voucherStatus,
                value = viewModel.voucherAmount,
                type = viewModel.voucherType!!,
                logoUrl = viewModel.voucherLogoUrl,
                voucherCode = viewModel.voucherCode,
                voucherPin = viewModel.voucherPin,
                voucherPdfLink = viewModel.voucherPdfLink,
                voucherDate = viewModel.voucherDate,
                onRedeemedToggled = viewModel::setVoucherRedeemed,
                onHowToRedeemClick = viewModel::openHowToRedeemInfo,
                onCopyToClipboard = ::copyToClipboard,
                onOpenVoucherPdf = viewModel::openVoucherPdf,
                showErrorMessage = viewModel.showErrorMessage,
                onErrorMessageDismissed = viewModel::onErrorMessageDismissed,
            )
        }

        // repeatOnLifecycle cancels the collection when the activity drops below STARTED and
        // relaunches it on the next start. Navigation therefore only starts while the activity is
        // visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        is VoucherDetailsViewModel.NavigationEvent.ShowHowToRedeemInfo -> {
                            showHowToRedeemInfo(event.description)
                        }
                        is VoucherDetailsViewModel.NavigationEvent.ShowVoucherPdf -> {
                            openPdfLink(event.pdfLink)
                        }
                    }
                }
            }
        }
    }

    /**
     * Opens the shared paragraph screen with a fixed localized title and the description carried
     * by the event.
     */
    private fun showHowToRedeemInfo(description: String) {
        val title = getString(R.string.benefit_voucher_details_how_to_redeem)
        startActivity(InfoParagraphActivity.newIntent(this, title, description))
    }

    /**
     * The safe cast means nothing is copied, and nothing fails, if the system service is missing
     * or of another type. The clip label is the localized voucher string and the clip body is the
     * raw code or PIN.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager
        clipboard?.setPrimaryClip(ClipData.newPlainText(getText(R.string.voucher), text))
    }

    /**
     * The PDF intent names both the URI and the MIME type, so only PDF-capable apps match it. If
     * no such app exists, the miss is tracked and the same URL opens in the browser instead.
     */
    private fun openPdfLink(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "application/pdf")
        // Wrapped in a chooser so the user picks an app each time instead of using a saved
        // default.
        val pdfIntent = Intent.createChooser(intent, null)
        // Resolution is checked on the plain intent, not the chooser. The chooser itself would
        // always resolve, even when no PDF viewer is installed.
        if (packageManager.querySupportedActivities(intent).isNotEmpty()) {
            startActivity(pdfIntent)
        } else {
            tracking.trackNoPdfViewerAvailable()
            BrowserUtils.openUrlInBrowser(this, url)
        }
    }

    /**
     * The only entry point shown for starting this screen. Callers hand over the whole benefit
     * object.
     */
    companion object {
        fun newIntent(context: Context, voucherBenefit: VoucherBenefit): Intent {
            return Intent(context, VoucherDetailsActivity::class.java).apply {
                // The benefit travels under the "extra_benefit" key. Whatever reads it back must
                // use the same key, and VoucherBenefit must fit a putExtra overload such as
                // Parcelable or Serializable.
                putExtra("extra_benefit", voucherBenefit)
            }
        }
    }
}

/**
 * Adds a modal status sheet around the details without owning any voucher data itself. The sheet
 * state and its coroutine scope live here, and the details only get a callback that opens the
 * sheet.
 */
@Composable
internal fun VoucherDetailsScreen(
    navigationAction: () -> Unit,
    voucherName: String,
    status: VoucherStatus,
    value: Money?,
    type: VoucherType,
    logoUrl: String?,
    voucherCode: String?,
    voucherPin: String?,
    voucherPdfLink: String?,
    voucherDate: String?,
    onRedeemedToggled: (Boolean) -> Unit,
    onHowToRedeemClick: () -> Unit,
    onCopyToClipboard: (String) -> Unit,
    onOpenVoucherPdf: () -> Unit,
    showErrorMessage: Boolean,
    onErrorMessageDismissed: () -> Unit
) {
    // Starts hidden, so the sheet only appears after the status chip is clicked.
    val modalState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    // show and hide are suspend functions that animate the sheet, so click handlers launch them in
    // this composition-bound scope.
    val scope = rememberCoroutineScope()
    // The sheet content comes from the same status as the chip. A status with no description
    // resource gets an empty string, and the sheet still opens with the colour and label.
    AppBottomSheetLayout(
        sheetContent = {
            BottomSheetStatusDialog(
                statusColor = status.iconColor,
                statusLabel = stringResource(status.label),
                statusDescription = status.description?.let { stringResource(it) } ?: "",
                onDismissButtonClick = { scope.launch { modalState.hide() } }
            )
        },
        sheetState = modalState,
        content =
        {
            VoucherDetails(
                navigationAction = navigationAction,
                onStatusChipClick = { scope.launch { modalState.show() } },
                voucherName = voucherName,
                voucherStatus = status,
                value = value,
                type = type,
                logoUrl = logoUrl,
                voucherCode = voucherCode,
                voucherPin = voucherPin,
                voucherPdfLink = voucherPdfLink,
                voucherDate = voucherDate,
                onRedeemedToggled = onRedeemedToggled,
                onHowToRedeemClick = onHowToRedeemClick,
                onCopyToClipboard = onCopyToClipboard,
                onOpenVoucherPdf = onOpenVoucherPdf,
                showErrorMessage = showErrorMessage,
                onErrorMessageDismissed = onErrorMessageDismissed
            )
        }
    )
}

/**
 * Lays out the voucher rows and shows the error snackbar. The status decides which rows appear:
 * PENDING shows only the status chip, amount, provider and type. Any other status also shows the
 * code and PIN rows when non-null, the PDF row when a link exists, the date row, the how-to-redeem
 * link and the redeemed switch.
 */
@Composable
private fun VoucherDetails(
    navigationAction: () -> Unit,
    onStatusChipClick: () -> Unit,
    voucherName: String,
    voucherStatus: VoucherStatus,
    value: Money?,
    type: VoucherType,
    logoUrl: String?,
    voucherCode: String?,
    voucherPin: String?,
    voucherPdfLink: String?,
    voucherDate: String?,
    onRedeemedToggled: (Boolean) -> Unit,
    onHowToRedeemClick: () -> Unit,
    onCopyToClipboard: (String) -> Unit,
    onOpenVoucherPdf: () -> Unit,
    showErrorMessage: Boolean,
    onErrorMessageDismissed: () -> Unit
) {
    // One padding value is shared by the snackbar and every row, so their horizontal edges line
    // up.
    val horizontalPadding = AppTheme.dimensions.large
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    AppScaffold(
        title = stringResource(R.string.voucher),
        navigationAction = navigationAction,
        scaffoldState = scaffoldState,
        snackbarHost = {
            SnackbarHost(hostState = it, snackbar = { snackbarData ->
                Snackbar(
                    snackbarData = snackbarData,
                    modifier = Modifier.padding(horizontal = horizontalPadding),
                    backgroundColor = if (showErrorMessage) MaterialTheme.colors.error else SnackbarDefaults.backgroundColor
                )
            })
        }
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Resolved outside LaunchedEffect because stringResource is composable and cannot be
            // called from the coroutine.
            val message = stringResource(R.string.general_server_error)
            // Keyed on the flag, so the effect restarts whenever it changes and does nothing when
            // it is false. showSnackbar suspends until the snackbar is dismissed or times out.
            // Only then is onErrorMessageDismissed called to clear the flag. If the effect is
            // cancelled first, that call is skipped.
            LaunchedEffect(showErrorMessage) {
                if (showErrorMessage) {
                    scaffoldState.snackbarHostState.showSnackbar(message)
                    onErrorMessageDismissed()
                }
            }

            // This call resolves to the private composable below, while VoucherStatus.PENDING
            // elsewhere refers to the enum of the same name.
            VoucherStatus(voucherStatus, horizontalPadding, onStatusChipClick)
            BigMoneyText(money = value, modifier = Modifier.padding(horizontal = horizontalPadding))
            Spacer(modifier = Modifier.height(AppTheme.dimensions.xLarge))
            RowItem(
                name = stringResource(R.string.benefit_voucher_details_provider),
                horizontalPadding = horizontalPadding,
                rightSideContent = {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // No content description, so accessibility tools skip the logo and the
                        // provider name text next to it carries the meaning.
                        AsyncImage(
                            model = logoUrl,
                            contentDescription = null,
                            modifier = Modifier.height(AppTheme.dimensions.xLarge)
                        )
                        Text(
                            text = voucherName,
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.s
                        )
                    }
                }
            )
            // Example: a PENDING voucher with code and PIN set still shows neither row, because
            // this outer check wins over the null checks inside.
            if (voucherStatus != VoucherStatus.PENDING) {
                if (voucherCode != null) {
                    RowItem(
                        name = stringResource(R.string.benefit_voucher_details_voucher_code),
                        horizontalPadding = horizontalPadding,
                        rightSideContent = {
                            Text(
                                text = voucherCode,
                                modifier = Modifier.clickable {
                                    onCopyToClipboard(voucherCode)
                                    // After copying, whatever snackbar is currently shown is
                                    // dismissed, including an open error snackbar.
                                    scope.launch { scaffoldState.snackbarHostState.currentSnackbarData?.dismiss() }
                                },
                                color = AppTheme.colors.textPrimary,
                                style = AppTheme.typography.s
                            )
                        }
                    )
                }
                if (voucherPin != null) {
                    RowItem(
                        name = stringResource(R.string.benefit_voucher_details_pin_code),
                        horizontalPadding = horizontalPadding,
                        rightSideContent = {
                            Text(
                                text = voucherPin,
                                modifier = Modifier.clickable {
                                    onCopyToClipboard(voucherPin)
                                    scope.launch { scaffoldState.snackbarHostState.currentSnackbarData?.dismiss() }
                                },
                                color = AppTheme.colors.textPrimary,
                                style = AppTheme.typography.s
                            )
                        }
                    )
                }
                // The row holds only a button and not the link. The view model resolves the link
                // and sends ShowVoucherPdf back to the activity.
                if (voucherPdfLink != null) {
                    RowItem(
                        name = stringResource(R.string.benefit_voucher_details_voucher_pdf),
                        horizontalPadding = horizontalPadding,
                        rightSideContent = {
                            IconButton(onClick = onOpenVoucherPdf) {
                                Icon(imageVector = Icons.Default.ArrowForward, contentDescription = null)
                            }
                        }
                    )
                }
                // Unlike the code and PIN rows, this row is shown even when the date is null, with
                // empty text.
                RowItem(
                    name = stringResource(R.string.benefit_voucher_details_voucher_date),
                    horizontalPadding = horizontalPadding,
                    rightSideContent = {
                        Text(
                            text = voucherDate.orEmpty(),
                            color = AppTheme.colors.textPrimary,
                            style = AppTheme.typography.s
                        )
                    }
                )
            }
            // Shown for every status, including PENDING.
            RowItem(
                name = stringResource(R.string.benefit_voucher_details_type),
                horizontalPadding = horizontalPadding,
                rightSideContent = {
                    Text(
                        text = stringResource(type.label),
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.s
                    )
                }
            )
            if (voucherStatus != VoucherStatus.PENDING) {
                ClickableRowItem(
                    name = stringResource(R.string.benefit_voucher_details_how_to_redeem),
                    onClick = onHowToRedeemClick,
                    horizontalPadding = horizontalPadding
                )
                Spacer(modifier = Modifier.height(AppTheme.dimensions.large))
                // The switch position comes only from the status: on for REDEEMED and off for any
                // other non-pending status. A toggle is reported through onRedeemedToggled, and
                // the caller decides the new status.
                VoucherRedeemedSwitch(
                    isRedeemed = voucherStatus == VoucherStatus.REDEEMED,
                    onRedeemedToggled = onRedeemedToggled,
                    modifier = Modifier.padding(horizontal = horizontalPadding)
                )
            }
        }
    }
}

/**
 * Shows the status as a chip and animates the change between chip kinds when the status value
 * changes.
 */
@Composable
private fun VoucherStatus(
    voucherStatus: VoucherStatus,
    horizontalPadding: Dp,
    onStatusChipClick: () -> Unit
) {
    // The lambda uses animatedStatusMode rather than voucherStatus, so outgoing content keeps
    // drawing its old status during the transition.
    AnimatedContent(voucherStatus) { animatedStatusMode ->
        // Redeemed vouchers show a plain chip; other statuses open the status sheet on click
        when (animatedStatusMode) {
            VoucherStatus.REDEEMED -> {
                StatusChip(
                    text = stringResource(animatedStatusMode.label),
                    iconColor = animatedStatusMode.iconColor,
                    modifier = Modifier.padding(
                        horizontal = horizontalPadding,
                        vertical = AppTheme.dimensions.small
                    )
                )
            }
            else -> {
                // The only chip that opens the status sheet. A REDEEMED voucher therefore has no
                // way to reach the sheet from here.
                ClickableStatusChip(
                    text = stringResource(animatedStatusMode.label),
                    iconColor = animatedStatusMode.iconColor,
                    backgroundColor = animatedStatusMode.backgroundColor,
                    onClick = onStatusChipClick,
                    modifier = Modifier.padding(
                        horizontal = horizontalPadding,
                        vertical = AppTheme.dimensions.small
                    )
                )
            }
        }
    }
}

/**
 * Shows a bordered card with a title, a description and a toggle that reports the user's choice to
 * the caller.
 */
@Composable
private fun VoucherRedeemedSwitch(
    isRedeemed: Boolean,
    onRedeemedToggled: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(AppTheme.dimensions.small),
        border = BorderStroke(1.dp, saphire15)
    ) {
        Column(
            modifier = Modifier.padding(AppTheme.dimensions.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(R.string.benefit_voucher_details_voucher_redeemed_title),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.sBold
            )
            Spacer(modifier = Modifier.height(AppTheme.dimensions.small))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // A weight with fill set to false lets long text shrink and wrap without
                // stretching short text. The switch beside it always keeps its own width.
                Text(
                    text = stringResource(R.string.benefit_voucher_details_voucher_redeemed_description),
                    modifier = Modifier.weight(1f, false),
                    color = AppTheme.colors.textDisabled,
                    style = AppTheme.typography.s
                )
                SwitchToggle(
                    checked = isRedeemed,
                    onSwitchToggled = onRedeemedToggled,
                    modifier = Modifier.padding(start = AppTheme.dimensions.medium, end = AppTheme.dimensions.xSmall)
                )
            }
        }
    }
}

/**
 * Renders an AVAILABLE voucher so every conditional row appears. Money.ofMinor(EUR, 5000) is 5000
 * cents, shown as 50.00 EUR.
 */
@Preview
@Composable
private fun VoucherDetailsPreview() {
    VoucherDetailsScreen(
        navigationAction = {},
        voucherName = "Adidas",
        status = VoucherStatus.AVAILABLE,
        value = Money.ofMinor(CurrencyUnit.EUR, 5000),
        type = VoucherType.ONLINE,
        logoUrl = "",
        voucherCode = "hrkgYSPO",
        voucherPin = "1234",
        voucherPdfLink = "viewModel.voucherPdfLink",
        voucherDate = "06.12.2022",
        onRedeemedToggled = {},
        onHowToRedeemClick = {},
        showErrorMessage = false,
        onCopyToClipboard = {},
        onOpenVoucherPdf = {},
        onErrorMessageDismissed = {}
    )
}
