package com.quaveno.data.models.responses

import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.google.gson.annotations.Expose

/**
 * Model data class for responses from the API that contain a [RemoteReceipt].
 */
class GetReceiptResponse(
    @Expose
    var receipt: RemoteReceipt
) : BaseResponse()
