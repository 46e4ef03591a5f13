/*
 * Request body carrying the card's last four digits for activation.
 */
package com.quaveno.data.models.requests

import com.google.gson.annotations.Expose

data class CardActivationRequest(
    @Expose val last4Digits: String
)
