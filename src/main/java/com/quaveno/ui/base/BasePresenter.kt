package com.quaveno.ui.base

/**
 * This specifies the contract between the view and the presenter.
 */
interface BasePresenter {

    /**
     * Entry point every presenter implements; what it starts is up to each presenter.
     */
    fun start()
}
