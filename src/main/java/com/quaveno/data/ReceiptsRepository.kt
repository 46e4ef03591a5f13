/*
 * Keeps receipts in step between the remote receipt service and a local data source, and prepares
 * receipt files for upload. Reads come from the local source, merged with the pending uploads held
 * in a relay. Refresh and delete calls change or fetch server data and then write the result
 * locally, blocking inside the success callbacks so the returned stream finishes only after the
 * local write. Responses whose isSuccess is false become ApiError, so callers see them as stream
 * errors. Images wider or taller than 2000px are shrunk, rotated and saved as a new copy before
 * being wrapped in a progress-reporting body.
 */
package com.quaveno.data

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix

import com.quaveno.data.converters.MoneyConverter
import com.quaveno.data.converters.ReceiptConverter
import com.quaveno.data.converters.ReceiptWithCategoryConverter
import com.quaveno.data.dto.converters.RemoteReceiptDtoConverter
import com.quaveno.data.dto.models.UploadReceiptResponse
import com.quaveno.data.models.ApiError
import com.quaveno.data.models.OtherError
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import com.quaveno.data.models.responses.GetReceiptResponse
import com.quaveno.data.models.responses.UnassignedReceiptsResponse
import com.quaveno.networking.ProgressRequestBody
import com.quaveno.networking.services.ReceiptService
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.addpayment.scan.ImageSaver
import com.quaveno.ui.receiptsuploader.ReceiptUpload
import com.quaveno.ui.receiptsuploader.ReceiptWrapper
import com.quaveno.ui.receiptsuploader.RemoteReceiptWrapper
import com.quaveno.utils.BitmapUtils
import com.quaveno.utils.mimeType
import com.quaveno.utils.imageSourceHeader
import com.jakewharton.rxrelay3.BehaviorRelay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.File
import java.io.IOException
import java.util.Date

import javax.inject.Inject

import org.joda.money.Money

import retrofit2.Call

class ReceiptsRepository @Inject constructor(
	private val receiptService: ReceiptService,
	private val receiptLocalDataSource: ReceiptLocalDataSource,
	private val imageSaver: ImageSaver,
	private val receiptConverter: ReceiptConverter,
	private val receiptWithCategoryConverter: ReceiptWithCategoryConverter,
	private val remoteReceiptDtoConverter: RemoteReceiptDtoConverter,
	private val moneyConverter: MoneyConverter
) : ReceiptsDataSource {

	/**
	 * Holds the current pending uploads and starts with an empty list, so getReceipts can emit as
	 * soon as the local receipts arrive.
	 */
	override val receiptUploadsRelay: BehaviorRelay<List<ReceiptUpload>> =
		BehaviorRelay.createDefault(listOf())

	override fun getReceipts(): Flowable<List<ReceiptWrapper>> {
		// Emits again whenever either source changes; for example, uploads [A, B] and local [R1]
		// give [B, A, R1].
		return Flowable.combineLatest(
			receiptUploadsRelay.toFlowable(BackpressureStrategy.LATEST),
			getLocalReceipts(),
		) { receiptUploads, receipts ->
			return@combineLatest receipts.toMutableList().apply {
				// pending uploads go in front of the local receipts, in reversed order
				addAll(0, receiptUploads.reversed())
			}
		}
	}

	/**
	 * Each cached entry is converted and wrapped in RemoteReceiptWrapper, so local receipts and
	 * pending uploads share the ReceiptWrapper type in one list.
	 */
	private fun getLocalReceipts(): Flowable<List<ReceiptWrapper>> = receiptLocalDataSource
		.getReceipts()
		.map { cachedReceipts ->
			receiptWithCategoryConverter
				.convertFromFirst(cachedReceipts)
				.map(::RemoteReceiptWrapper)
		}

	override fun refreshReceipts(): Single<UnassignedReceiptsResponse> =
		receiptService.loadUnassignedReceipts()
			.doOnSuccess { groups ->
				if (groups.isSuccess) {

					val convertedReceipt = receiptConverter.convertFromSecond(groups.receipts)
					// The save runs synchronously inside doOnSuccess, so the Single emits only
					// after the cache is written, and a failed save becomes an error of the
					// Single; unsuccessful responses pass through and leave the cache untouched.
					receiptLocalDataSource.saveAll(convertedReceipt).blockingAwait()
				}
			}

	override fun refreshReceipt(receiptId: String): Completable =
		receiptService.getReceipt(receiptId)
			.doOnSuccess { response ->
				if (response.isSuccess) {
					// Same blocking pattern as refreshReceipts; an unsuccessful response still
					// completes normally, with no local change.
					addOrUpdateReceipt(response.receipt).blockingAwait()
				}
			}
			.ignoreElement()

	override fun deleteReceipt(receiptRemoteId: String): Completable {
		return receiptService.deleteReceipt(receiptRemoteId)
			.map { response ->
				if (!response.isSuccess) {
					// Throwing here sends the failure to doOnError below instead of doOnComplete.
					throw ApiError(response.errorCode)
				}
				response
			}.ignoreElement()
			.doOnComplete {
				// The local copy is deleted only after the server confirmed the delete.
				receiptLocalDataSource.deleteReceipt(receiptRemoteId).blockingAwait()
			}
			.doOnError { ex ->
				if (ex is ApiError) {
					// for these API error codes the local copy is removed as well
					if (ex.errorCode == 1601 ||
						ex.errorCode == 1602
					) {
						// After this delete the error still reaches the subscriber; errors that
						// are not ApiError, such as network failures, leave the local copy in
						// place.
						receiptLocalDataSource.deleteReceipt(receiptRemoteId).blockingAwait()
					}
				}
			}
	}

	override fun deleteReceipts(receiptRemoteIds: List<String>): Completable {
		// Deletes run concurrently; the first failure fails the combined Completable, and an empty
		// list completes at once.
		return Observable.fromIterable(receiptRemoteIds)
			.flatMapCompletable(this::deleteReceipt)
	}

	override fun deleteLocalReceipts(receiptRemoteIds: List<String>): Completable =
		receiptLocalDataSource.deleteReceipts(receiptRemoteIds)

	override fun updateReceiptOcrExtractionData(
		receiptId: String,
		merchantName: String?,
		invoiceDate: String?,
		categoryId: String?,
		totalGross: Money?,
		updated: Date
	): Completable {
		// The amount is converted only when present; a null totalGross is passed on as null.
		return receiptLocalDataSource.updateReceiptOcrExtractionData(
			receiptId,
			merchantName = merchantName,
			invoiceDate = invoiceDate,
			categoryId = categoryId,
			totalGross = totalGross?.let { moneyConverter.convertFromFirst(it) },
			updated = updated
		)
	}

	override fun addOrUpdateReceipt(remoteReceipt: RemoteReceipt): Completable =
		receiptConverter.convertFromSecond(remoteReceipt).let { receipt ->
			receiptLocalDataSource.addOrUpdateReceipt(receipt)
		}

	override fun uploadReceipts(
		myReceipts: List<MyReceipt>,
		uploadReceiptsCompletedCallback: ReceiptsDataSource.UploadReceiptsCompletedCallback
	) {
		// Upload work runs on the io scheduler, and the callbacks are invoked on the main thread.
		uploadReceipts(myReceipts)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				{ myReceipt ->
					uploadReceiptsCompletedCallback.onUploadCompleted(myReceipt)
				},
				{ throwable ->
					throwable.printStackTrace()
					// IOException is reported as lost connection; any other error is wrapped in
					// OtherError.
					if (throwable is IOException) {
						uploadReceiptsCompletedCallback.onNoConnection()
					} else {
						uploadReceiptsCompletedCallback.onResponseError(OtherError(throwable))
					}
				}
			)
	}

	/**
	 * Every receipt is uploaded unlisted. Because of flatMap, results arrive in completion order,
	 * not input order; one failure fails the whole Single, and an empty list yields an empty list.
	 */
	override fun uploadReceipts(myReceipts: List<MyReceipt>): Single<List<RemoteReceipt>> =
		Observable.fromIterable(myReceipts)
			.flatMap { receipt -> uploadReceipt(receipt, receiptUnlisted = true).toObservable() }
			.toList()

	override fun getReceiptById(receiptId: String): Single<GetReceiptResponse> =
		receiptService.getReceipt(receiptId)

	/**
	 * As with uploadReceipts, the result order follows completion order, and one failed download
	 * fails the whole list.
	 */
	override fun downloadOriginalReceipts(receiptIds: List<String>): Single<List<MyReceipt>> =
		Observable.fromIterable(receiptIds)
			.flatMap { downloadOriginalReceipt(it).toObservable() }
			.toList()

	override fun downloadOriginalReceipt(receiptId: String): Single<MyReceipt> =
		downloadReceiptImage(receiptId)
			.map { imageFile -> MyReceipt(MyReceipt.ReceiptSource.FileSystem, mutableListOf(imageFile.path)) }

	/**
	 * The response body is decoded to a bitmap and saved to the cache at high quality; a null
	 * saved path throws, which fails the Single.
	 */
	private fun downloadReceiptImage(receiptId: String): Single<File> =
		receiptService.downloadReceiptImage(receiptId)
			.map { responseBody ->
				val imagePath: String = BitmapFactory.decodeStream(responseBody.byteStream())
					.let { bitmap -> imageSaver.storeInCache().saveHighQuality(bitmap) }
					?: throw IllegalStateException("Cannot create file with null filepath!")
				File(imagePath)
			}

	override fun uploadReceipt(
		receipt: MyReceipt,
		receiptUnlisted: Boolean,
		extractionRequested: Boolean,
		uploadProgressCallbacks: ((bytesWrittenSoFar: Long, totalSize: Long) -> Unit)?
	): Single<RemoteReceipt> =
		receiptService.uploadReceipt(
			ProgressRequestBody(getLocalImageFile(receipt.path), uploadProgressCallbacks),
			receipt.mimeType,
			receiptUnlisted,
			extractionRequested,
			receipt.imageSourceHeader(),
			receipt.rectangleRecognized,
			receipt.manuallyCropped,
			receipt.markedUp
		)
			.map { response ->
				if (!response.isSuccess) {
					throw ApiError(response.errorCode)
				}
				// Reached only on success; the server DTO is mapped to the domain RemoteReceipt.
				remoteReceiptDtoConverter.toDomain(response.receipt)
			}

	/**
	 * Returns an unexecuted Retrofit Call that the caller must run. PDFs always send false for
	 * both recognition flags.
	 */
	override fun uploadReceiptBlocking(
		receiptUpload: ReceiptUpload,
		receiptUnlisted: Boolean,
		uploadProgressCallbacks: ((bytesWrittenSoFar: Long, totalSize: Long) -> Unit)?
	): Call<UploadReceiptResponse> = receiptService.uploadReceiptBlocking(
		ProgressRequestBody(getLocalReceiptFile(receiptUpload), uploadProgressCallbacks),
		receiptUpload.mimeType,
		receiptUnlisted,
		receiptUpload.imageSourceHeader(),
		rectangleRecognized = when (receiptUpload) {
			is ReceiptUpload.Image -> receiptUpload.receipt.rectangleRecognized
			is ReceiptUpload.Pdf -> false
		},
		manuallyCropped = when (receiptUpload) {
			is ReceiptUpload.Image -> receiptUpload.receipt.manuallyCropped
			is ReceiptUpload.Pdf -> false
		}
	)

	/**
	 * PDFs are sent as they are; only images go through the size check.
	 */
	private fun getLocalReceiptFile(receiptUpload: ReceiptUpload): File = when (receiptUpload) {
		is ReceiptUpload.Image -> getLocalImageFile(receiptUpload.receipt.path)
		is ReceiptUpload.Pdf -> File(receiptUpload.path)
	}

	private fun getLocalImageFile(receiptImagePath: String): File {
		// Check image size and resize if needed, to at most 2000px per side
		val options = BitmapFactory.Options().apply {
			// inJustDecodeBounds == avoid loading Bitmap in the memory - it's too heavy process when bitmap
			// is too big; instead we just need it's size (height & width)
			inJustDecodeBounds = true
		}
		// A bounds-only decode fills outWidth and outHeight without loading the pixels.
		BitmapFactory.decodeFile(receiptImagePath, options)
		// For example, 4000x3000 is resized but 2000x2000 is not. Only resized images are rotated,
		// and if the save returns a null path, the original file is used.
		if (options.outWidth > 2000 || options.outHeight > 2000) {
			BitmapFactory.decodeFile(receiptImagePath)
				.let { bitmap ->
					BitmapUtils.resize(bitmap, 2000, 2000)
						.also { resizedBitmap ->
							if (bitmap != resizedBitmap) {
								// The original is recycled only when resize returned a new bitmap;
								// recycling the same instance would break the next step.
								bitmap.recycle()
							}
						}
				}
				.let { bitmap ->
					rotateBitmapIfNeeded(receiptImagePath, bitmap)
						.also { rotatedBitmap ->
							if (bitmap != rotatedBitmap) {
								// Same identity check as above, because rotateBitmapIfNeeded may
								// return its input.
								bitmap.recycle()
							}
						}
				}
				.let { bitmap ->
					imageSaver.save(bitmap).also { bitmap.recycle() }
				}
				.let { path -> return File(path ?: receiptImagePath) }
		}
		return File(receiptImagePath)
	}

	private fun rotateBitmapIfNeeded(
		imagePath: String,
		bitmap: Bitmap
	): Bitmap {
		val rotationAngle = BitmapUtils.getRotationAngle(imagePath)
		// Only positive angles rotate. Otherwise the same instance is returned, which the caller's
		// identity check relies on.
		return if (rotationAngle > 0) {
			rotateBitmap(bitmap, rotationAngle)
		} else {
			bitmap
		}
	}

	private fun rotateBitmap(source: Bitmap, angle: Float): Bitmap {
		val matrix = Matrix().apply {
			postRotate(angle)
		}
		// Filtering is on. A 90-degree turn swaps the sides, for example 2000x1500 becomes
		// 1500x2000, so the 2000px limit still holds.
		return Bitmap.createBitmap(
			source, 0, 0, source.width, source.height, matrix, true
		)
	}

}
