/*
 * Defines both sides of the move-to-container screen: the view shows container rows and returns
 * the expense, and the presenter handles selection, saving and unsubscribing.
 */
package com.quaveno.ui.container.moveto

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface MoveToContainerContract {

    interface View : BaseView {

        fun showContainers(containers: List<ContainerListItem>)

        fun backToExpenseSummary(expense: Expense)
    }

    interface Presenter : BasePresenter {

        fun containerSelected(containerListItem: ContainerListItem)

        fun save()

        fun unSubscribe()
    }
}
