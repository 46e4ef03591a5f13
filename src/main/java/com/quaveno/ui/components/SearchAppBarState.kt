package com.quaveno.ui.components

/**
 * Different search bar states.
 */
enum class SearchAppBarState {
    /**
     * Only two states exist, so a when over this enum needs just these branches.
     */
    OPENED,
    CLOSED
}
