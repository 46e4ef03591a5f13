/*
 * Builds the monthly benefits screen: a Hilt-injected fragment hosts Compose content and passes
 * user actions to a presenter. The fragment reads the presenter's benefits state and refreshing
 * flag, feeds them to MonthlyBenefitsList, and routes refresh, open, delete and voucher-wallet
 * actions back to the presenter. The presenter then calls back into the fragment's View methods to
 * start activities, and it emits a deletion event that the fragment turns into a snackbar. The
 * presenter is started when the view is created and unsubscribed in onDestroy. The rest of the
 * file holds the row, swipe-to-delete, progress and empty-state composables, plus helpers that
 * pick empty-state string resources.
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
import com.quaveno.utils.extensions.icon
import com.quaveno.utils.extensions.iconColor
import com.quaveno.utils.extensions.label
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import org.joda.money.CurrencyUnit
import org.joda.money.Money

@AndroidEntryPoint
class MonthlyBenefitsListFragment : Hilt_MonthlyBenefitsListFragment(), MonthlyBenefitsListContract.View {

    /**
     * Provided by injection, not by this class; nothing in the fragment's own code reads the
     * ARG_MONTH argument back.
     */
    @Inject
    lateinit var month: Date

    @Inject
    lateinit var presenter: MonthlyBenefitsListContract.Presenter

    @Inject
    lateinit var intentResolver: IntentResolver

    companion object {
        const val ARG_MONTH = "month"

        /**
         * Stores the month as epoch milliseconds under ARG_MONTH, so the Bundle holds a Long
         * rather than the Date object itself.
         */
        fun newInstance(month: Date) = MonthlyBenefitsListFragment().apply {
            arguments = Bundle().apply {
                putLong(ARG_MONTH, month.time)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs each time a view is created, while unSubscribe runs only in onDestroy, so a
        // fragment whose view is rebuilt calls start more than once per unSubscribe.
        presenter.start()
        observeBenefitDeletedEvent()

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the Compose
            // tree is released when the view is destroyed even though the fragment object may live
            // on.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each callback only forwards to the presenter; the presenter answers navigation
                // actions through showBenefitDetails and showVoucherWallet.
                MonthlyBenefitsList(
                    state = presenter.benefitsState,
                    isRefreshing = presenter.isRefreshing,
                    onRefreshAction = { presenter.refresh() },
                    onOpenBenefit = { presenter.open(it) },
                    onDeleteBenefit = { presenter.delete(it) },
                    onMyVouchersClick = { presenter.openVoucherWallet() }
                )
            }
        }
    }

    // Shows a message whenever the presenter reports a deleted benefit while the fragment is started.
    private fun observeBenefitDeletedEvent() {
        // Collection is scoped to the view lifecycle, so it is cancelled together with the view
        // and never calls requireView after the view is gone.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again on return, so no
            // snackbar is attempted while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels an unfinished handler when a newer value arrives; false
                // values are ignored and only true shows the message.
                presenter.benefitDeletedEvent.collectLatest { isDeleted ->
                    if (isDeleted) {
                        showBenefitDeletedMessage()
                    }
                }
            }
        }
    }

    fun showBenefitDeletedMessage() {
        SnackBarUtils.makeError(requireView(), com.quaveno.R.string.benefit_delete_message, 0).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the start call made in onCreateView.
        presenter.unSubscribe()
    }

    override fun showBenefitDetails(benefit: Benefit) {
        // The details intent comes entirely from the resolver, so the target screen for a benefit
        // is chosen there, not here.
        startActivity(intentResolver.getBenefitDetailsIntent(requireContext(), benefit))
    }

    override fun showVoucherWallet() {
        val intent = Intent(requireContext(), VoucherWalletActivity::class.java)
        startActivity(intent)
    }
}

@Composable
internal fun MonthlyBenefitsList(
    state: MonthlyBenefitsListPresenter.BenefitsState,
    isRefreshing: Boolean,
    onRefreshAction: () -> Unit,
    onOpenBenefit: (benefit: Benefit) -> Unit,
    onDeleteBenefit: (benefit: Benefit) -> Unit,
    onMyVouchersClick: () -> Unit
) {
    // The theme wraps the whole list so that AppTheme dimensions, colors and typography resolve
    // inside every child row.
    AppTheme {
        // The refresh state is remembered from isRefreshing; a pull gesture only calls
        // onRefreshAction, and the spinner stops when the caller passes false.
        SwipeRefresh(
            state = rememberSwipeRefreshState(isRefreshing),
            onRefresh = onRefreshAction,
            modifier = Modifier.fillMaxWidth(),
        ) {
            // MonthlyBenefitsListContent is called with the state and callbacks, and its result is
            // invoked right away by the trailing parentheses.
            MonthlyBenefitsListContent(state, onMyVouchersClick, onOpenBenefit, onDeleteBenefit)()
        }
    }
}

@Composable
internal fun MyVouchersItem(onClick: () -> Unit) {
    // clickable comes before padding, so the padded area is part of the touch target as well; both
    // icons have no content description, so accessibility reads only the title.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .fillMaxWidth()
            .padding(
                horizontal = AppTheme.dimensions.large,
                vertical = AppTheme.dimensions.medium,
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_voucher),
                contentDescription = null,
            )

            Spacer(modifier = Modifier.width(AppTheme.dimensions.medium))
            AppText(
                text = stringResource(id = R.string.benefit_voucher_wallet_title),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.mBold,
            )
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_next),
            contentDescription = null,
        )
    }
}

/**
 * Wraps BenefitItem in a swipe-to-dismiss that asks for confirmation before deleting.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun DismissableBenefitItem(
    benefit: Benefit,
    onClick: (benefit: Benefit) -> Unit,
    onBenefitDismissed: (benefit: Benefit) -> Unit,
    modifier: Modifier = Modifier,
) {
    val coroutineScope = rememberCoroutineScope()
    val state = rememberDismissState()

    // The dialog stays shown for as long as the state is dismissed. The first callback puts the
    // row back, inside a coroutine because reset is a suspend call. The second passes the benefit
    // to onBenefitDismissed without resetting the row.
    if (state.isDismissed(DismissDirection.EndToStart)) {
        DeleteBenefitDialog(
            { coroutineScope.launch { state.reset() } },
            { onBenefitDismissed(benefit) },
        )
    }

    // Only end-to-start swipes are allowed. The background is coral100 while that swipe is in
    // progress and saphire15 when no direction is set.
    SwipeToDismiss(
        state = state,
        modifier = modifier,
        directions = setOf(DismissDirection.EndToStart),
        background = {
            val color =
                if (state.dismissDirection == DismissDirection.EndToStart) coral100 else saphire15
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color)
                    .padding(horizontal = AppTheme.dimensions.large),
                contentAlignment = Alignment.CenterEnd,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_bin),
                    contentDescription = null,
                    tint = Color.White,
                )
            }
        },
        dismissContent = {
            val elevation by animateDpAsState(
                if (state.dismissDirection != null) 2.dp else 0.dp,
            )

            Surface(
                elevation = elevation,
            ) {
                BenefitItem(
                    benefit = benefit,
                    onClick = onClick,
                )
            }
        },
    )
}

/**
 * A benefit row whose title and icon come from the benefit's label and icon extensions, and whose
 * subtitle is the formatted originatorDate.
 */
@Composable
fun BenefitItem(
    benefit: Benefit,
    onClick: (benefit: Benefit) -> Unit,
    modifier: Modifier = Modifier
) {
    ListItem(
        subtitle = DateFormatUtils.fromBackendToPresentationFormatOrDefault(benefit.originatorDate),
        icon = painterResource(id = benefit.icon),
        modifier = modifier.clickable { onClick(benefit) },
        title = stringResource(id = benefit.label)
    ) {

        Column(
            horizontalAlignment = Alignment.End,
            verticalArrangement = Arrangement.Top
        ) {
            // Shows the reimbursable total rather than any other amount on the benefit.
            MoneyText(
                money = benefit.reimbursableTotal,
                style = AppTheme.typography.mBold,
                color = AppTheme.colors.textPrimary

            )

            // The chip's text and icon color both come from originatorStatus through the label and
            // iconColor extensions.
            val status = benefit.originatorStatus

            StatusChip(
                text = stringResource(id = status.label),
                iconColor = status.iconColor,
                textColor = AppTheme.colors.textSecondary
            )
        }
    }
}

/**
 * A fixed row with a 14dp spinner and a submission-in-progress text; it takes no parameters, so
 * callers decide when to show it.
 */
@Composable
fun SubmissionInProgressItem() {
    Row(
        modifier = Modifier
            .padding(AppTheme.dimensions.large)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(14.dp),
            strokeWidth = 2.dp,
        )

        Spacer(modifier = Modifier.width(12.dp))

        Text(
            text = stringResource(id = R.string.benefit_main_submission_in_progress),
            color = AppTheme.colors.textSecondary,
            style = AppTheme.typography.m,
        )
    }
}

/**
 * Centred title and description with large fixed padding; the caller resolves both strings, for
 * example from getTitle and getDescription.
 */
@Composable
fun BenefitEmptyState(title: String, description: String) {
    Column(
        modifier = Modifier.padding(horizontal = 40.dp, vertical = 120.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = title,
            color = AppTheme.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.lBold,
        )

        Spacer(modifier = Modifier.height(AppTheme.dimensions.medium))

        Text(
            text = description,
            color = saphire65,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.m,
        )
    }
}

@Composable
internal fun VoucherOnlyIllustration() {
    // Sizes come from the screen height in dp. On an 800dp screen the image is 280dp tall with
    // 80dp of top padding. Because padding follows height, it is taken from inside those 280dp,
    // which leaves 200dp for the drawing.
    val containerHeight = LocalConfiguration.current.screenHeightDp.dp
    Image(
        painter = painterResource(id = R.drawable.illustration_voucher_only_empty_state),
        contentDescription = null,
        modifier = Modifier
            .height(containerHeight * 0.35f)
            .padding(
                start = AppTheme.dimensions.large,
                top = containerHeight * 0.1f,
                end = AppTheme.dimensions.large
            ),
    )
}

/**
 * Returns a string resource id, not text. The order of branches matters: the voucher-only cases
 * are checked before the plain month check. For example, voucher-only in a past month gives the
 * vouchers-only past-month title, and a month that is neither gives the plain past-month title.
 */
internal fun MonthlyBenefitsListPresenter.BenefitsState.Empty.getTitle() =
    when {
        isVoucherOnly() && isCurrentMonth ->
            R.string.benefit_main_list_empty_state_vouchers_only_current_month_title

        isVoucherOnly() ->
            R.string.benefit_main_list_empty_state_vouchers_only_past_month_title

        isCurrentMonth ->
            R.string.benefit_main_list_empty_state_current_month_title

        else ->
            R.string.benefit_main_list_empty_state_past_month_title
    }

/**
 * Uses the same branch order as getTitle, so a title and a description picked for the same state
 * always describe the same case.
 */
internal fun MonthlyBenefitsListPresenter.BenefitsState.Empty.getDescription() =
    when {
        isVoucherOnly() && isCurrentMonth ->
            R.string.benefit_main_list_empty_state_vouchers_only_current_month_description

        isVoucherOnly() ->
            R.string.benefit_main_list_empty_state_vouchers_only_past_month_description

        isCurrentMonth ->
            R.string.benefit_main_list_empty_state_current_month_description

        else ->
            R.string.benefit_main_list_empty_state_past_month_description
    }
