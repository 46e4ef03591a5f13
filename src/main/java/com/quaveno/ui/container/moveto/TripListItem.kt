package com.quaveno.ui.container.moveto

/**
 * List entry for a trip the expense can be moved into; name is the trip's purpose.
 */
class TripListItem(val id: String, val name: String?) : ContainerListItem()
