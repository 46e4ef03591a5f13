/*
 * Tags a chosen address as home or work, each with a lowercase string value.
 */
package com.quaveno.ui.addmileage.route

enum class AddressType(val value: String) {
    HOME("home"),
    WORK("work")
}
