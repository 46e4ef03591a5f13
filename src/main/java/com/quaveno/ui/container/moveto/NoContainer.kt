/*
 * List entry meaning "no parent"; picking it makes the presenter clear the expense's parent.
 */
package com.quaveno.ui.container.moveto

class NoContainer : ContainerListItem()
