/*
 * Gson model pairing a distance value with a status string.
 */
package com.quaveno.data.models.matrixmap

import com.google.gson.annotations.Expose

class Distance {
    @Expose
    var distance: Int? = null
    private set

    @Expose
    var status: String? = null
    private set

    /**
     * False when status is null or anything but exactly "OK".
     */
    val isSuccess: Boolean
        get() = status == "OK"
}
