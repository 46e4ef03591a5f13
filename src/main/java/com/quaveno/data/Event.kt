package com.quaveno.data

/**
 * Used as a wrapper for data that is exposed via a LiveData that represents an event covered slightly differently to
 * the state concept. An event in this case can be consumed once, after which it is considered as handled.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        // The first call returns the content and marks it handled; every later call returns null.
        return if (hasBeenHandled) null else content.also { hasBeenHandled = true }
    }

    fun peekContent(): T = content
}
