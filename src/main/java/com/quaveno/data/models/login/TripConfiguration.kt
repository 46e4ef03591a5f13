/*
 * Trip settings holding a single disabled flag, which defaults to false.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose

class TripConfiguration(
    @Expose
    val disabled: Boolean = false,
)
