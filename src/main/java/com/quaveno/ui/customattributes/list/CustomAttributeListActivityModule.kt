/*
 * Tells Dagger which objects fulfil the list screen's view and presenter contracts.
 */
package com.quaveno.ui.customattributes.list

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class CustomAttributeListActivityModule {

    @Provides
    internal fun view(activity: Activity): CustomAttributeListContract.View {
        // Throws ClassCastException unless the injected activity implements the view contract.
        return activity as CustomAttributeListContract.View
    }

    @Provides
    internal fun presenter(presenter: CustomAttributeListPresenter): CustomAttributeListContract.Presenter {
        return presenter
    }
}
