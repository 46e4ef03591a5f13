/*
 * Process-wide event bus: publish sends any object through one shared relay, and listen yields
 * only later events of the given class.
 */
package com.quaveno.bus

import com.jakewharton.rxrelay3.PublishRelay

import io.reactivex.rxjava3.core.Observable

import kotlin.reflect.KClass

object RxBus {

    private val relay: PublishRelay<Any> = PublishRelay.create()

    fun publish(event: Any) {
        relay.accept(event)
    }

    fun<T : Any> listen(eventType: KClass<T>): Observable<T> = relay.ofType(eventType.java)

}
