/*
 * Response body that maps the JSON "receipt" object to a RemoteReceiptDTO.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UploadReceiptResponse(
    @SerializedName("receipt") @Expose val receipt: RemoteReceiptDTO
): BaseResponse()
