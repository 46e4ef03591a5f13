/*
 * Wraps a create-expense error response as an ApiError carrying its error code.
 */
package com.quaveno.data.dto.exceptions

import com.quaveno.data.dto.models.CreateExpenseErrorResponse
import com.quaveno.data.models.ApiError

data class CreateExpenseException(val response: CreateExpenseErrorResponse) :
  ApiError(response.errorCode)
