/*
 * Casts the injected Activity to the purpose screen's view and PurposePresenter to its presenter.
 */
package com.quaveno.ui.purpose

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class PurposeActivityModule {

    @Provides
    internal fun view(activity: Activity) = activity as PurposeContract.View


    @Provides
    internal fun presenter(presenter: PurposePresenter) = presenter as PurposeContract.Presenter
}
