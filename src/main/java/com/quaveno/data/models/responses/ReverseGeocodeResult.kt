/*
 * Wraps an optional Place, which is null when none is given.
 */
package com.quaveno.data.models.responses

import com.quaveno.data.models.originatorsummary.Place

class ReverseGeocodeResult(val place: Place? = null)
