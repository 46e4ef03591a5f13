/*
 * Binds the presenter interface to EmailsPresenter and supplies the host Activity as the View by
 * casting it.
 */
package com.quaveno.ui.emails

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class EmailsActivityModule {

    @Provides
    fun presenter(presenter: EmailsPresenter): EmailsContract.Presenter = presenter

    @Provides
    fun view(activity: Activity): EmailsContract.View {
        return activity as EmailsContract.View
    }

}
