/*
 * Deletes receipt image files from disk, but only for receipts whose source is local, removing
 * either the original and edited images or only the edited one. A null expense, payment or receipt
 * list means nothing is deleted.
 */
package com.quaveno.utils

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import java.io.File

object ExpenseUtils {
	fun deleteLocalImagesIfAny(expense: Expense?) {
		expense?.payment?.myReceipts?.forEach { deleteLocalImagesIfAny(it) }
	}

	fun deleteLocalImagesIfAny(myReceipt: MyReceipt) {
		if (myReceipt.source.isLocal) {
			deleteFile(myReceipt.originalImagePath)
			deleteFile(myReceipt.editedImagePath)
		}
	}

	/**
	 * Null paths and files that no longer exist are skipped, and the Boolean returned by delete is
	 * not checked.
	 */
	private fun deleteFile(path: String?) {
		if (path == null) {
			return
		}
		val file = File(path)
		if (file.exists()) {
			file.delete()
		}
	}

	fun deleteEditedLocalImagesIfAny(myReceipt: MyReceipt) {
		if (myReceipt.source.isLocal && myReceipt.editedImagePath != null) {
			deleteFile(myReceipt.editedImagePath)
		}
	}
}
