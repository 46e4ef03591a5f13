/*
 * Declares the receipt data contract, which covers remote fetch and refresh, local add and delete,
 * OCR field updates, downloads of original files, and uploads. Uploads come in three styles: an Rx
 * Single, a completion callback, or a raw Retrofit Call the caller runs itself. In-progress
 * uploads are shared through a BehaviorRelay that observers can join at any time.
 */
package com.quaveno.data

import com.quaveno.data.dto.models.UploadReceiptResponse
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.data.models.responses.GetReceiptResponse
import com.quaveno.data.models.responses.UnassignedReceiptsResponse
import com.quaveno.networking.BaseNetworkCallback
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.receiptsuploader.ReceiptUpload
import com.quaveno.ui.receiptsuploader.ReceiptWrapper
import com.jakewharton.rxrelay3.BehaviorRelay
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.Date
import org.joda.money.Money
import retrofit2.Call

interface ReceiptsDataSource {
    fun getReceipts(): Flowable<List<ReceiptWrapper>>
    fun getReceiptById(receiptId: String): Single<GetReceiptResponse>
    /**
     * A BehaviorRelay replays its latest upload list to each new subscriber and never terminates,
     * so late observers still see the current state.
     */
    val receiptUploadsRelay: BehaviorRelay<List<ReceiptUpload>>
    fun downloadOriginalReceipts(receiptIds: List<String>): Single<List<MyReceipt>>
    fun downloadOriginalReceipt(receiptId: String): Single<MyReceipt>
    /**
     * Money here is joda-money, unlike the db.models Money used by the local receipt store.
     */
    fun updateReceiptOcrExtractionData(
        receiptId: String,
        merchantName: String?,
        invoiceDate: String?,
        categoryId: String?,
        totalGross: Money?,
        updated: Date
    ): Completable

    fun uploadReceipts(myReceipts: List<MyReceipt>): Single<List<RemoteReceipt>>
    /**
     * Reports completion through the callback instead of returning a Single.
     */
    fun uploadReceipts(myReceipts: List<MyReceipt>, uploadReceiptsCompletedCallback: UploadReceiptsCompletedCallback)
    /**
     * By default no extraction is requested and no progress callback is used.
     */
    fun uploadReceipt(
        receipt: MyReceipt,
        receiptUnlisted: Boolean,
        extractionRequested: Boolean = false,
        uploadProgressCallbacks: ((bytesUploaded: Long, totalBytes: Long) -> Unit)? = null
    ): Single<RemoteReceipt>

    /**
     * Returns a Retrofit Call, so nothing is sent until the caller executes or enqueues it.
     */
    fun uploadReceiptBlocking(
        receiptUpload: ReceiptUpload,
        receiptUnlisted: Boolean,
        uploadProgressCallbacks: ((bytesUploaded: Long, totalBytes: Long) -> Unit)? = null
    ): Call<UploadReceiptResponse>

    fun refreshReceipts(): Single<UnassignedReceiptsResponse>
    fun refreshReceipt(receiptId: String): Completable
    fun addOrUpdateReceipt(remoteReceipt: RemoteReceipt): Completable
    fun deleteReceipt(receiptRemoteId: String): Completable
    fun deleteReceipts(receiptRemoteIds: List<String>): Completable

    fun deleteLocalReceipts(receiptRemoteIds: List<String>): Completable

    /**
     * Adds a success hook with the uploaded receipts on top of BaseNetworkCallback.
     */
    interface UploadReceiptsCompletedCallback : BaseNetworkCallback {
        fun onUploadCompleted(remoteReceipts: List<RemoteReceipt>)
    }
}
