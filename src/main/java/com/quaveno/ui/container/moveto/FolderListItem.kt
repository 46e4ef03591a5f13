package com.quaveno.ui.container.moveto

/**
 * List entry for a folder the expense can be moved into; name is the folder's purpose.
 */
class FolderListItem(val id: String, val name: String?) : ContainerListItem()
