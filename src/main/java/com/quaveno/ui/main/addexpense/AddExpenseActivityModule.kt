/*
 * Provides the injected Activity as a LifecycleOwner by casting, which throws if it isn't one.
 */
package com.quaveno.ui.main.addexpense

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import dagger.Module
import dagger.Provides

@Module
class AddExpenseActivityModule {
    @Provides
    fun lifecycleOwner(activity: Activity): LifecycleOwner = activity as LifecycleOwner
}
