/*
 * Declares Retrofit endpoints to upload a receipt, fetch one receipt or the unassigned list,
 * stream a receipt's document and delete a receipt. Upload is declared twice on the same path: an
 * Rx Single variant and a Call variant that leaves out the extraction and markup headers.
 */
package com.quaveno.networking.services

import com.quaveno.data.dto.models.UploadReceiptResponse
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.GetReceiptResponse
import com.quaveno.data.models.responses.UnassignedReceiptsResponse

import io.reactivex.rxjava3.core.Single

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

interface ReceiptService {
    /**
     * A non-null contentType replaces the RequestBody's own media type; if it is null, the header
     * is left out. Boolean flags go out as the strings "true" or "false".
     */
    @POST("api/v0/receipt/upload")
    fun uploadReceipt(@Body requestBody: RequestBody,
                      @Header("Content-Type") contentType: String?,
                      @Header("X-ReceiptUnlisted") receiptUnlisted: Boolean,
                      @Header("X-ExtractionRequested") extractionRequested: Boolean,
                      @Header("X-ImageSource") imageSource: String,
                      @Header("X-RectangleRecognized") rectangleRecognized: Boolean,
                      @Header("X-ManualCrop") manuallyCropped: Boolean,
                      @Header("X-Markup") markedUp: Boolean): Single<UploadReceiptResponse>

    /**
     * Returns a Call, so the upload runs only when the caller invokes execute() or enqueue(); the
     * X-ExtractionRequested and X-Markup headers are never sent from here.
     */
    @POST("api/v0/receipt/upload")
    fun uploadReceiptBlocking(@Body requestBody: RequestBody,
                      @Header("Content-Type") contentType: String?,
                      @Header("X-ReceiptUnlisted") receiptUnlisted: Boolean,
                      @Header("X-ImageSource") imageSource: String,
                      @Header("X-RectangleRecognized") rectangleRecognized: Boolean,
                      @Header("X-ManualCrop") manuallyCropped: Boolean): Call<UploadReceiptResponse>

    @GET("/api/v0/receipt/{id}")
    fun getReceipt(@Path("id") id: String): Single<GetReceiptResponse>

    @GET("api/v0/receipt/unassigned")
    fun loadUnassignedReceipts(): Single<UnassignedReceiptsResponse>

    @GET("/api/v0/receipt/{id}/document")
    @Streaming
    fun downloadReceiptImage(@Path("id") receiptId: String): Single<ResponseBody>

    @DELETE("/api/v0/receipt/{id}")
    fun deleteReceipt(@Path("id") id: String): Single<BaseResponse>
}
