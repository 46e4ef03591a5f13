package com.quaveno.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides

/**
 * Dagger module that provides activity-specific dependencies.
 *
 * This module is used to provide dependencies that are specific to a particular activity.
 */
@Module
class ActivityModule {
    /**
     * Provides an instance of [AppCompatActivity].
     *
     * This method casts the [Activity] to [AppCompatActivity].
     *
     * @param activity The [Activity] to be cast to [AppCompatActivity].
     * @return An instance of [AppCompatActivity].
     */
    @Provides
    fun providesAppCompatActivity(activity: Activity): AppCompatActivity =
        activity as AppCompatActivity
}
