package com.quaveno.ui.container.moveto

/**
 * Container item that can be selected in a list.
 */
sealed class ContainerListItem (var isSelected: Boolean = false)
