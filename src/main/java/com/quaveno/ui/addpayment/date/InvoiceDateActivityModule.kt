/*
 * Binds the date screen's presenter to InvoiceDatePresenter and its view to the hosting activity.
 */
package com.quaveno.ui.addpayment.date

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class InvoiceDateActivityModule {

    @Provides
    fun presenter(presenter: InvoiceDatePresenter): InvoiceDateContract.Presenter = presenter

    /**
     * The cast throws ClassCastException unless the activity implements the view.
     */
    @Provides
    fun view(activity: Activity): InvoiceDateContract.View = activity as InvoiceDateContract.View
}
