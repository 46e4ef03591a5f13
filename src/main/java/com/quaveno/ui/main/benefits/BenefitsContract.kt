/*
 * Declares the benefits screen's view and presenter roles: the view shows either an empty state or
 * the content, and updateEmptyState tells the presenter whether benefits exist.
 */
package com.quaveno.ui.main.benefits

import androidx.lifecycle.LiveData
import com.quaveno.ui.base.BaseNetworkView
import com.quaveno.ui.base.BasePresenter

interface BenefitsContract {
    interface View : BaseNetworkView {
        fun showEmptyState(benefitsEnabled: Boolean)
        fun showLiveData(hasBenefitsLiveData: LiveData<Boolean>)
        fun hideEmptyState()
        fun hideLoadingIndicator()
    }

    interface Presenter : BasePresenter {
        fun refresh()
        fun unSubscribe()
        fun updateEmptyState(hasBenefits: Boolean)
    }
}
