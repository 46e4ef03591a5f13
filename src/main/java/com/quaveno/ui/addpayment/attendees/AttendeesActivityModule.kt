/*
 * Supplies the hosting Activity as the attendees view, so that Activity must implement the
 * contract, and supplies AttendeesPresenter as the contract presenter.
 */
package com.quaveno.ui.addpayment.attendees

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
class AttendeesActivityModule {

    @Provides
    fun view(activity: Activity): AttendeesContract.View = activity as AttendeesContract.View

    @Provides
    fun presenter(presenter: AttendeesPresenter): AttendeesContract.Presenter = presenter
}
