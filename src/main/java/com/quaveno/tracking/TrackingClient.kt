/*
 * Declares the analytics contract: default properties, plus event tracking with or without
 * parameters.
 */
package com.quaveno.tracking

interface TrackingClient {

    fun defaultParameters(): Map<String, Any>

    fun track(eventName: String)

    fun track(eventName: String, parameters: Map<String, Any?>)
}
