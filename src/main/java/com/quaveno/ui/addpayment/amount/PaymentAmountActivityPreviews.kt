/*
 * Renders PaymentAmountScreen in Compose previews without an activity or ViewModel. Each of the
 * three preview functions wraps the screen in AppTheme and passes a ViewState.Success built from
 * fixed sample money and booking entities and a default OculusOcrData. The remaining arguments are
 * no-op callbacks, flags drawn with Random, and random enum values. The first two functions pass a
 * single split booking and differ only in their preview names and argument order, while the third
 * passes several splits. The same MoneyFormatter.any10 amount goes both into the view state and
 * into the separate totalAmount argument, so the two always agree.
 */
package com.quaveno.ui.addpayment.amount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.Mode
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.date.InvoiceDateActivity
import com.quaveno.ui.inflowreceiptspreview.InFlowReceiptsPreviewActivity
import com.quaveno.utils.ExpenseResultContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarResult
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.models.OculusOcrData
import com.quaveno.data.models.TripBookingMoneyEntity
import com.quaveno.ui.addpayment.amount.BookingViewModelBase.ViewState
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator.ValidationMode
import com.quaveno.ui.components.AppScaffold
import com.quaveno.ui.components.CurrencyPosition
import com.quaveno.ui.components.InFlowActionButton
import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.components.MoneyTextField
import com.quaveno.ui.components.ReceiptsPreviewFab
import com.quaveno.ui.components.SummaryRowItem
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.myst100
import com.quaveno.utils.MoneyFormatter
import kotlin.random.Random
import org.joda.money.Money

/**
 * The two annotations give the same preview under two names. Most inputs are random, so each
 * render can show a different combination of mode, snackbars, errors and receipt.
 */
@Preview("income", device = Devices.PIXEL_4, showBackground = true)
@Preview("expense", device = Devices.PIXEL_4, showBackground = true)
@Composable
private fun PaymentAmountScreenPreview() {
    AppTheme {
        // Random values are drawn during composition and not remembered, so a recomposition of the
        // preview can redraw them. The preview names income and expense do not fix the mode; it
        // comes from Mode.values().random(), which picks each constant with equal chance.
        PaymentAmountScreen(
            navigationAction = {},
            viewState = ViewState.Success(
                totalAmount = MoneyFormatter.any10,
                baseBooking = TripBookingMoneyEntity.randomBaseBookingMoneyEntity(null),
                splitBookings = TripBookingMoneyEntity.list(isSingle = true),
                ocrData = OculusOcrData()
            ),
            mode = Mode.values().random(),
            displayableReceipt =
            if (Random.nextBoolean()) {
                // An anonymous MyReceipt backed by a bundled drawable gives the screen a receipt
                // without any file or content URI.
                object : MyReceipt {
                    /**
                     * Lets lint check that the Int is a drawable resource id.
                     */
                    @DrawableRes
                    override val drawableRes: Int? = R.drawable.dummy_receipt_image
                    /**
                     * The getter always returns null, so drawableRes is the only value this
                     * receipt sets.
                     */
                    override val receiptUri: Uri?
                        get() = null
                }
            } else {
                // Null stands for no receipt; Random.nextBoolean picks each branch about half the
                // time, so renders cover both cases.
                null
            },
            isOpenExpense = Random.nextBoolean(),
            isOcrExtracted = Random.nextBoolean(),
            isNothingExtractedFromOcr = Random.nextBoolean(),
            totalAmount = MoneyFormatter.any10,
            onTotalAmountChanged = {},
            onCurrencyClicked = {},
            onReceiptsPreviewClicked = {},
            onSplitAmountChanged = { _, _ -> },
            onSplitAmountClicked = {},
            addNewSplit = {},
            deleteSplit = {},
            showMissingMandatoryFieldsSnackbar = Random.nextBoolean(),
            onMissingMandatoryFieldsSnackbarDismissed = {},
            showGrossSumErrorSnackbar = Random.nextBoolean(),
            onGrossSumErrorSnackbarDismissed = {},
            showGrossSumError = Random.nextBoolean(),
            validationMode = ValidationMode.values().random(),
            isNextActionEnabled = Random.nextBoolean(),
            onNextClicked = {}
        )
    }
}

/**
 * Uses a single split booking and a random preview button.
 */
@Preview("single", device = Devices.PIXEL_4, showBackground = true)
@Composable
private fun PaymentAmountSingleSplitScreenPreview() {
    // The arguments match the first preview's apart from their order, so the two differ in preview
    // name only.
    AppTheme {
        // Eight independent booleans are drawn here: receipt, open expense, two OCR flags, two
        // snackbars, gross-sum error and next enabled. That gives 2^8 = 256 flag combinations
        // before mode and validation mode are picked.
        PaymentAmountScreen(
            navigationAction = {},
            viewState = ViewState.Success(
                totalAmount = MoneyFormatter.any10,
                baseBooking = TripBookingMoneyEntity.randomBaseBookingMoneyEntity(null),
                splitBookings = TripBookingMoneyEntity.list(isSingle = true),
                ocrData = OculusOcrData()
            ),
            mode = Mode.values().random(),
            isOpenExpense = Random.nextBoolean(),
            displayableReceipt =
            if (Random.nextBoolean()) {
                object : MyReceipt {
                    /**
                     * drawableRes is a stored property set when the object is created, while
                     * receiptUri below is a getter; both behave the same here because neither ever
                     * changes.
                     */
                    @DrawableRes
                    override val drawableRes: Int? = R.drawable.dummy_receipt_image
                    override val receiptUri: Uri?
                        get() = null
                }
            } else {
                null
            },
            isOcrExtracted = Random.nextBoolean(),
            isNothingExtractedFromOcr = Random.nextBoolean(),
            totalAmount = MoneyFormatter.any10,
            onTotalAmountChanged = {},
            onCurrencyClicked = {},
            onReceiptsPreviewClicked = {},
            onSplitAmountChanged = { _, _ -> },
            onSplitAmountClicked = {},
            addNewSplit = {},
            deleteSplit = {},
            showMissingMandatoryFieldsSnackbar = Random.nextBoolean(),
            onMissingMandatoryFieldsSnackbarDismissed = {},
            showGrossSumErrorSnackbar = Random.nextBoolean(),
            onGrossSumErrorSnackbarDismissed = {},
            showGrossSumError = Random.nextBoolean(),
            validationMode = ValidationMode.values().random(),
            isNextActionEnabled = Random.nextBoolean(),
            onNextClicked = {}
        )
    }
}

/**
 * Uses several split bookings so the multi-split list, chips and delete buttons can be checked.
 */
@Preview("multi", device = Devices.PIXEL_4, showBackground = true)
@Composable
private fun PaymentAmountMultiSplitScreenPreview() {
    AppTheme {
        // The arguments are the same as in the other previews, except that splitBookings comes
        // from TripBookingMoneyEntity.list with isSingle = false. isOcrExtracted and
        // isNothingExtractedFromOcr are drawn independently, so about one render in four has both
        // true at once.
        PaymentAmountScreen(
            navigationAction = {},
            viewState = ViewState.Success(
                totalAmount = MoneyFormatter.any10,
                baseBooking = TripBookingMoneyEntity.randomBaseBookingMoneyEntity(null),
                splitBookings = TripBookingMoneyEntity.list(isSingle = false),
                ocrData = OculusOcrData()
            ),
            mode = Mode.values().random(),
            isOpenExpense = Random.nextBoolean(),
            isOcrExtracted = Random.nextBoolean(),
            isNothingExtractedFromOcr = Random.nextBoolean(),
            displayableReceipt =
            if (Random.nextBoolean()) {
                // About half the renders pair the multi-split list with this receipt, and the
                // other half with none.
                object : MyReceipt {
                    @DrawableRes
                    override val drawableRes: Int? = R.drawable.dummy_receipt_image
                    override val receiptUri: Uri?
                        get() = null
                }
            } else {
                // showMissingMandatoryFieldsSnackbar and showGrossSumErrorSnackbar are independent
                // too, so roughly one render in four asks for both snackbars together.
                null
            },
            totalAmount = MoneyFormatter.any10,
            onTotalAmountChanged = {},
            onCurrencyClicked = {},
            onReceiptsPreviewClicked = {},
            onSplitAmountChanged = { _, _ -> },
            onSplitAmountClicked = {},
            addNewSplit = {},
            deleteSplit = {},
            showMissingMandatoryFieldsSnackbar = Random.nextBoolean(),
            onMissingMandatoryFieldsSnackbarDismissed = {},
            showGrossSumErrorSnackbar = Random.nextBoolean(),
            onGrossSumErrorSnackbarDismissed = {},
            showGrossSumError = Random.nextBoolean(),
            validationMode = ValidationMode.values().random(),
            isNextActionEnabled = Random.nextBoolean(),
            onNextClicked = {}
        )
    }
}
