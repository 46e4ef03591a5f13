/*
 * Dagger module that gives the contract's View as the hosting Activity, cast to the interface, and
 * binds the Presenter to CustomAttributeTextPresenter.
 */
package com.quaveno.ui.customattributes.text

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class CustomAttributeTextActivityModule {
    @Provides
    internal fun view(activity: Activity): CustomAttributeTextContract.View {
        // Throws ClassCastException if the activity does not implement the View interface.
        return activity as CustomAttributeTextContract.View
    }

    @Provides
    internal fun presenter(presenter: CustomAttributeTextPresenter): CustomAttributeTextContract.Presenter {
        return presenter
    }
}
