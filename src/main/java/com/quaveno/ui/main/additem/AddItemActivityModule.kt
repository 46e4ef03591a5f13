/*
 * Dagger module that exposes the activity as a LifecycleOwner and as a network-state listener by
 * casting; either cast throws if the Activity lacks that type.
 */
package com.quaveno.ui.main.additem

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.quaveno.utils.NetworkStateReceiver
import dagger.Module
import dagger.Provides

@Module
class AddItemActivityModule {

    @Provides
    fun lifecycleOwner(activity: Activity) = activity as LifecycleOwner

    @Provides fun networkStateListener(activity: Activity): NetworkStateReceiver.NetworkStateReceiverListener =
        activity as NetworkStateReceiver.NetworkStateReceiverListener
}
