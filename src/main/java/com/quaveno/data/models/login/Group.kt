package com.quaveno.data.models.login

import com.google.gson.annotations.Expose

/**
 * A group the originator is in. Shown by its name, so toString gives the name.
 */
class Group(
    @Expose val name: String
) {
    override fun toString() = name
}
