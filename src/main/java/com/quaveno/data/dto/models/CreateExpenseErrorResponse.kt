/*
 * Failed expense creation: passes errorCode to BaseResponse, optionally keeping the receipt id and
 * Expense involved.
 */
package com.quaveno.data.dto.models

import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.responses.BaseResponse

class CreateExpenseErrorResponse(val receiptId: String? = null, val expense: Expense? = null, errorCode: Int) : BaseResponse(errorCode)
