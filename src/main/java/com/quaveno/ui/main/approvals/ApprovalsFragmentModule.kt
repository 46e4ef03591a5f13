/*
 * Supplies the approvals contract for injection: ApprovalsPresenter serves as the Presenter, and
 * the injected Fragment is cast to the View.
 */
package com.quaveno.ui.main.approvals

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
class ApprovalsFragmentModule {

    @Provides
    fun presenter(presenter: ApprovalsPresenter): ApprovalsContract.Presenter {
        return presenter
    }

    @Provides
    fun view(fragment: Fragment): ApprovalsContract.View {
        // The cast throws ClassCastException unless the fragment implements
        // ApprovalsContract.View.
        return fragment as ApprovalsContract.View
    }
}
