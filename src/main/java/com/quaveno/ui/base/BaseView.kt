package com.quaveno.ui.base

/**
 * Base interface that any class that wants to act as a View must implement.
 */
interface BaseView
