/*
 * Dagger bindings that turn the injected Activity into a BaseActivity and expose its
 * ActivityResultRegistry.
 */
package com.quaveno.ui.creditcards

import android.app.Activity
import androidx.activity.result.ActivityResultRegistry
import com.quaveno.ui.base.BaseActivity
import dagger.Module
import dagger.Provides

@Module
class BaseActivityModule {

    /**
     * The cast throws ClassCastException if the bound Activity isn't a BaseActivity.
     */
    @Provides
    fun provideBaseActivity(activity: Activity): BaseActivity = activity as BaseActivity

    @Provides
    fun provideRegistry(activity: BaseActivity): ActivityResultRegistry =
        activity.activityResultRegistry
}
