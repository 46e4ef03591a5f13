/*
 * Carries a mutable list of receipts plus the inherited response error code.
 */
package com.quaveno.data.models.responses

import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.google.gson.annotations.Expose

class UnassignedReceiptsResponse (
    @Expose
    var receipts: MutableList<RemoteReceipt>
) : BaseResponse()
