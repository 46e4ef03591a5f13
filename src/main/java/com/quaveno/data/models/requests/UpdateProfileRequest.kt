/*
 * Profile update body holding optional home and work places, plus remove flags that default to
 * null when not given.
 */
package com.quaveno.data.models.requests

import com.quaveno.data.dto.models.PlaceDTO
import com.google.gson.annotations.Expose

data class UpdateProfileRequest(
    @Expose
    val homeLocation: PlaceDTO?,
    @Expose
    val workLocation: PlaceDTO?,
    @Expose
    val removeHomeLocation: Boolean? = null,
    @Expose
    val removeWorkLocation: Boolean? = null
)
