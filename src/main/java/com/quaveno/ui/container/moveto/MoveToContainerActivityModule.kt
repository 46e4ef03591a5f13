/*
 * Dagger bindings that expose the injected MoveToContainerPresenter as the contract presenter and
 * cast the host Activity to the contract view.
 */
package com.quaveno.ui.container.moveto

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class MoveToContainerActivityModule {

    @Provides
    internal fun presenter(presenter: MoveToContainerPresenter): MoveToContainerContract.Presenter = presenter

    @Provides
    internal fun view(activity: Activity): MoveToContainerContract.View = activity as MoveToContainerContract.View
}
