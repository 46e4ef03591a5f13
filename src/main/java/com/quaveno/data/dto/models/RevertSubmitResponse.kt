/*
 * Response body that maps the JSON "expense" object to a non-null ExpenseDTO.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class RevertSubmitResponse(
    @SerializedName("expense") @Expose val expense: ExpenseDTO
): BaseResponse()
