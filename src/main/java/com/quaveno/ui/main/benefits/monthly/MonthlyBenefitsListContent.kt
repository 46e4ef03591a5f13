/*
 * Renders the monthly benefits screen as one lazily built vertical list driven by a single
 * BenefitsState and three click or delete callbacks. The class is built with the state and
 * callbacks, then called like a function inside composition. Its invoke step chooses rows from the
 * state: optional progress and voucher header rows, then either submission placeholders and
 * benefit rows for Success, or an empty-state view or illustration for Empty. Any state that is
 * not DataLoaded produces an empty list.
 */
package com.quaveno.ui.main.benefits.monthly

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.quaveno.data.models.benefits.Benefit
import com.quaveno.ui.components.ListItemDivider
import com.quaveno.ui.main.benefits.monthly.MonthlyBenefitsListPresenter.BenefitsState
import com.quaveno.ui.theme.AppTheme

/**
 * Holds no state of its own, so a new instance must be built for each new BenefitsState for the
 * list to change.
 */
internal class MonthlyBenefitsListContent(
    private val state: BenefitsState,
    private val onMyVouchersClick: () -> Unit,
    private val onOpenBenefit: (Benefit) -> Unit,
    private val onDeleteBenefit: (Benefit) -> Unit,
) {

    /**
     * The opt-in is required by Modifier.animateItemPlacement, which animates benefit rows when
     * their positions change.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke() {
        LazyColumn(
            contentPadding = PaddingValues(bottom = AppTheme.dimensions.fabBottomPadding),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = remember<LazyListScope.() -> Unit>(state, onMyVouchersClick, onOpenBenefit, onDeleteBenefit) {
                {
                    when (state) {
                        is BenefitsState.DataLoaded -> {
                            // The progress row appears only when at least one progress item
                            // exists; an empty progressItems list hides it.
                            if (state.progressItems.isNotEmpty()) {
                                item { MonthlyBenefitsListProgressItem(state)() }
                            }

                            // This check runs for both Success and Empty, so the vouchers row can
                            // sit above an empty-state view.
                            if (state.hasVouchers) {
                                item { MonthlyBenefitsListVouchersItem(onMyVouchersClick)() }
                            }

                            when (state) {
                                is BenefitsState.Success -> {
                                    item { ListItemDivider(AppTheme.dimensions.large) }

                                    // One placeholder row per submission, with no key, so these
                                    // rows are tracked by position; the submission objects
                                    // themselves are not read.
                                    items(
                                        count = state.submissions.size,
                                        contentType = { null },
                                        itemContent = { _: Int ->
                                            SubmissionInProgressItem()
                                            ListItemDivider(AppTheme.dimensions.large)
                                        }
                                    )

                                    // Stable keys let a removed or moved benefit animate instead
                                    // of rebinding rows by index; the keys must be unique, because
                                    // LazyColumn throws on a duplicate key. For example, deleting
                                    // the second of three benefits keeps the other two keys, so
                                    // the third row slides up.
                                    items(
                                        count = state.benefits.size,
                                        key = { index: Int -> MonthlyBenefitsListBenefitId(state.benefits[index]) },
                                        contentType = { null },
                                        itemContent = { index: Int ->
                                            with(state.benefits[index]) {
                                                // Only benefits that their originator can delete get
                                                // the swipe-to-dismiss row; dismissing one calls
                                                // onDeleteBenefit, and the row goes away only when a
                                                // new state without it arrives.
                                                if (isDeletableByOriginator) {
                                                    DismissableBenefitItem(
                                                        benefit = this,
                                                        onClick = remember(onOpenBenefit) {
                                                            { benefit: Benefit -> onOpenBenefit(benefit) }
                                                        },
                                                        onBenefitDismissed = remember(onDeleteBenefit) {
                                                            { benefit: Benefit -> onDeleteBenefit(benefit) }
                                                        },
                                                        modifier = Modifier.animateItemPlacement()
                                                    )
                                                } else {
                                                    BenefitItem(
                                                        benefit = this,
                                                        onClick = remember(onOpenBenefit) {
                                                            { benefit: Benefit -> onOpenBenefit(benefit) }
                                                        },
                                                        modifier = Modifier.animateItemPlacement()
                                                    )
                                                }
                                                // The divider follows every benefit, the last one
                                                // included.
                                                ListItemDivider(AppTheme.dimensions.large)
                                            }
                                        }
                                    )
                                }

                                is BenefitsState.Empty -> {
                                    // Empty with no vouchers shows the empty state; with vouchers,
                                    // the illustration appears only when isVoucherOnly() holds,
                                    // and otherwise nothing is added below the header rows.
                                    if (!state.hasVouchers) {
                                        item { MonthlyBenefitsListEmptyState(state)() }
                                    } else if (state.isVoucherOnly()) {
                                        item { VoucherOnlyIllustration() }
                                    }
                                }
                            }
                        }
                        else -> Unit
                    }
                }
            }
        )
    }
}
