/*
 * Implements ApprovalsDataSource over ApprovalsService and ExpenseService. Responses pass through
 * mapApiResponse, are converted from DTOs to domain Expense objects, and are then marked as
 * approvals before reaching subscribers. Approve and reject forward the expense id with a request
 * body and return the service Observable unchanged.
 */
package com.quaveno.data

import com.quaveno.data.dto.converters.ChildExpensesResponseDtoConverter
import com.quaveno.data.dto.converters.ExpenseDtoConverter
import com.quaveno.data.dto.models.ChildExpensesResponse
import com.quaveno.data.dto.models.ExpenseDTO
import com.quaveno.data.models.originatorsummary.Expense
import com.quaveno.data.models.requests.PagedRequest
import com.quaveno.data.models.requests.RejectExpenseRequest
import com.quaveno.data.models.responses.BaseResponse
import com.quaveno.data.models.responses.ChildExpensesResult
import com.quaveno.data.models.responses.PagedResponse
import com.quaveno.networking.services.ApprovalsService
import com.quaveno.networking.services.ExpenseService
import com.quaveno.utils.extensions.mapApiResponse
import com.google.gson.JsonObject
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ApprovalsRepository @Inject constructor(
    private val approvalsService: ApprovalsService,
    private val expenseService: ExpenseService,
    private val childExpensesResponseDtoConverter: ChildExpensesResponseDtoConverter,
    private val expenseDtoConverter: ExpenseDtoConverter,
) : ApprovalsDataSource {

    override fun getAll(): Observable<PagedResponse<Expense>> {
        // Sends a single request built from PagedRequest(0, 300). No further pages are requested
        // here.
        return approvalsService.getAll(PagedRequest(0, 300))
            .mapApiResponse { response ->
                val expenseResponse = response as PagedResponse<ExpenseDTO>
                PagedResponse(
                    expenseResponse.page,
                    expenseResponse.size,
                    expenseResponse.total,
                    expenseResponse.content.map { expenseDtoConverter.toDomain(it) },
                )
            }
            .doOnNext { pagedExpenses ->
                for (expense in pagedExpenses.content) {
                    // Mutates the domain objects in place, so every subscriber sees isApproval set
                    // to true.
                    expense.isApproval = true
                }
            }
    }

    override fun approve(expense: Expense): Observable<BaseResponse> {
        // A null id throws synchronously to the caller before any Observable exists, not through
        // onError. The body is an empty JSON object.
        return approvalsService.approve(expense.id ?: throw IllegalStateException("Expense id can't be null"), JsonObject())
    }

    override fun reject(expense: Expense, rejectionReason: String): Observable<BaseResponse> {
        return approvalsService.reject(expense.id ?: throw IllegalStateException("Expense id can't be null"), RejectExpenseRequest(rejectionReason))
    }

    override fun loadChildExpenses(parent: Expense): Observable<ChildExpensesResult> {
        return expenseService.getChildren(parent.id ?: throw IllegalStateException("Expense id can't be null"))
            .mapApiResponse { response ->
                childExpensesResponseDtoConverter.toDomain(response as ChildExpensesResponse)
            }
            .doOnNext { childExpensesResult ->
                for (expense in childExpensesResult.expenses) {
                    expense.isApproval = true
                    // Children copy the parent's state and type, so each can be judged in the
                    // context of its parent without a reference back to it.
                    expense.parentExpenseState = parent.expenseState
                    expense.parentExpenseType = parent.type
                }
            }
    }
}
