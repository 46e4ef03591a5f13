/*
 * Launches the Intent the caller builds, unchanged, and reads an Expense back from the
 * "extra_expense" parcelable extra. It returns null for any result code other than RESULT_OK, for
 * a null intent, and for an extra that is missing or is not an Expense.
 */
package com.quaveno.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.quaveno.data.models.originatorsummary.Expense

class ExpenseResultContract : ActivityResultContract<Intent, Expense?>() {
	override fun createIntent(context: Context, input: Intent): Intent {
		return input
	}

	override fun parseResult(resultCode: Int, intent: Intent?): Expense? {
		if (resultCode != Activity.RESULT_OK) {
			return null
		}
		return intent?.let {
			// On API 34 and above the typed getParcelableExtra is used; older versions use the
			// untyped call with a safe cast, so a parcelable of another type gives null.
			if (Build.VERSION.SDK_INT >= 34) {
				it.getParcelableExtra("extra_expense", Expense::class.java)
			} else {
				it.getParcelableExtra<Parcelable>("extra_expense") as? Expense
			}
		}
	}
}
