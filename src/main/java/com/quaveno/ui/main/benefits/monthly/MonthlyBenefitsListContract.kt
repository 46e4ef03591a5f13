package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter
import kotlinx.coroutines.flow.Flow

/**
 * Contract defines the common behaviours of the MonthlyBenefitsListPresenter interface and View.
 *
 * @see BasePresenter
 * @see BaseNetworkView
 */
interface MonthlyBenefitsListContract {

    /**
     * Describes the MonthlyBenefitsListPresenter.
     *
     * @see BasePresenter
     */

    interface Presenter : BasePresenter {

        /**
         * Current state of all benefits list screen.
         *
         * @see MonthlyBenefitsListPresenter.BenefitsState
         */
        val benefitsState: MonthlyBenefitsListPresenter.BenefitsState

        /**
         * Deletion results arrive as a Flow rather than as part of benefitsState, so a view
         * collects them as one-off events.
         */
        val benefitDeletedEvent: Flow<Boolean>
        /**
         * Opens the given benefit.
         */
        fun open(benefit: Benefit)

        /**
         * Takes no benefit; the view's showVoucherWallet is the matching navigation call.
         */
        fun openVoucherWallet()

        /**
         * Update all list screen state to up the new relevant state.
         */
        fun refresh()

        val isRefreshing: Boolean

        fun unSubscribe()

        /**
         * Update delete state for given benefit.
         *
         * @param benefit Benefit to be deleted.
         */
        fun delete(benefit: Benefit)
    }

    /**
     * Describes the benefits list view.
     *
     * @see BaseNetworkView
     */
    interface View :BaseNetworkView{

        /**
         * Shows the details of the given benefit.
         *
         * @param benefit Benefit to show.
         */
        fun showBenefitDetails(benefit: Benefit)

        /**
         * Counterpart of Presenter.openVoucherWallet; the view handles the screen change.
         */
        fun showVoucherWallet()
    }
}
