/*
 * Supplies the contract for injection. The hosting activity is cast to the View, and the concrete
 * presenter is bound as the Presenter.
 */
package com.quaveno.ui.inflowreceiptspreview

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
internal class InFlowReceiptsPreviewActivityModule {

    @Provides
    fun view(activity: Activity): InFlowReceiptsPreviewContract.View = activity as InFlowReceiptsPreviewContract.View

    @Provides
    fun presenter(presenter: InFlowReceiptsPreviewPresenter): InFlowReceiptsPreviewContract.Presenter = presenter
}
