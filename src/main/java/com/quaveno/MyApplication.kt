package com.quaveno

import android.content.Context

import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import androidx.work.Configuration

import com.quaveno.data.AppNavigator

import dagger.hilt.android.HiltAndroidApp

import io.intercom.android.sdk.Intercom

import javax.inject.Inject

/**
 * Hilt injects appNavigator and workerFactory inside super.onCreate(); reading either before that
 * call throws UninitializedPropertyAccessException.
 */
@HiltAndroidApp
class MyApplication : Hilt_MyApplication(), Configuration.Provider {

    @Inject
    lateinit var appNavigator: AppNavigator

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override fun onCreate() {
        super.onCreate()

        // intercom: placeholders that name no real workspace, in the form the SDK accepts (an API key
        // must begin with "android_sdk-"; any other value leaves Intercom uninitialised and makes
        // the login's Intercom.client() call throw)
        Intercom.initialize(this, "android_sdk-local0000000000000000000000000000000000000000", "local0000")

        ProcessLifecycleOwner.get().lifecycle.addObserver(appNavigator)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)

        // This runs in attachBaseContext so that secondary dex files are loaded before onCreate
        // touches any class in them.
        MultiDex.install(this)
    }

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()
}
