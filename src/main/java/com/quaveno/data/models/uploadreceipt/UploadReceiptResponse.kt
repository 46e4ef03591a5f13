/*
 * Response body holding one RemoteReceipt, read by Gson alongside whatever BaseResponse carries.
 */
package com.quaveno.data.models.uploadreceipt

import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose

class UploadReceiptResponse(
    @Expose val receipt: RemoteReceipt
) : BaseResponse()
