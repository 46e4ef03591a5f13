/*
 * Combines the view marker interface with the network error callbacks.
 */
package com.quaveno.ui.base

interface BaseNetworkView : BaseView, NetworkView
