/*
 * Supplies the name presenter and the view, casting the hosting Activity to the view interface;
 * any other activity fails the cast.
 */
package com.quaveno.ui.container.name

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class ContainerNameActivityModule {
    @Provides
    fun presenter(presenter: ContainerNamePresenter): ContainerNameContract.Presenter = presenter
    @Provides
    fun view(activity: Activity): ContainerNameContract.View = activity as ContainerNameContract.View
}
