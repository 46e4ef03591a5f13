/*
 * Binds the presenter interface to ReimbursablePresenter and the view to the current Activity by
 * cast, which throws unless that Activity implements the View.
 */
package com.quaveno.ui.addpayment.reimbursable

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class ReimbursableActivityModule {

    @Provides
    fun presenter(presenter: ReimbursablePresenter): ReimbursableContract.Presenter = presenter

    @Provides
    fun view(activity: Activity): ReimbursableContract.View {
        return activity as ReimbursableContract.View
    }

}
