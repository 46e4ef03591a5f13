/*
 * Dagger bindings for the folder screen. FolderPresenter serves as the presenter, and the host
 * Activity is cast to the view, which throws ClassCastException if it does not implement it.
 */
package com.quaveno.ui.folder

import android.app.Activity

import dagger.Module
import dagger.Provides

@Module
class FolderActivityModule {

    @Provides
    fun presenter(presenter: FolderPresenter): FolderContract.Presenter = presenter

    @Provides
    fun view(activity: Activity): FolderContract.View = activity as FolderContract.View
}
