package com.quaveno.utils.extensions

import android.view.View
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.core.Observable
import java.util.concurrent.TimeUnit.MILLISECONDS

/**
 * Debounce the needless click events happening in short time.
 */
fun View.debouncedClicks(): Observable<Unit> =
    clicks().throttleFirst(DEBOUNCE_DELAY_MILLIS, MILLISECONDS)

/**
 * Only the first click in each 800 ms window passes; later ones are dropped.
 */
private const val DEBOUNCE_DELAY_MILLIS = 800L
