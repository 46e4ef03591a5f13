/*
 * Dagger binding that supplies the system-clock TimeSource to injected classes such as UtcDates.
 */
package com.quaveno.ui.daterangeselector

import dagger.Module
import dagger.Provides

@Module
class TimeSourceModule {

    @Provides
    fun timeSource(): TimeSource = TimeSource.system()
}
