/*
 * Carries the legal documents read from the JSON key documents, as a BaseResponse subclass.
 */
package com.quaveno.data.models.legal

import com.quaveno.data.models.responses.BaseResponse
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LegalDocumentsResponse(@Expose @SerializedName("documents") val documents: List<LegalDocument>) : BaseResponse()
