/*
 * Exposes cached expenses as RxJava Flowables: each stream reads from the DAO and converts rows
 * into Expense models, and refreshExpenses reloads the summary in the background. Open-expense
 * streams first pass through calculateContainersTotalCost. For a TRIP or FOLDER that is unsynced,
 * or has any unsynced child, it recomputes the child count and settlement gross in the user's
 * payment currency. Non-open streams go straight to the converter.
 */
package com.quaveno.data

import com.quaveno.data.converters.ExpenseConverter
import com.quaveno.data.converters.MoneyConverter
import com.quaveno.data.converters.OpenExpenseConverter
import com.quaveno.data.db.daos.CachedExpenseDao
import com.quaveno.data.db.models.CachedExpense
import com.quaveno.data.db.models.CachedExpenseWithChildren
import com.quaveno.data.db.models.CachedExpenseWithRelationData
import com.quaveno.data.db.models.Money
import com.quaveno.data.models.originatorsummary.Expense

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Inject

import org.joda.money.CurrencyUnit

class ExpensesManager @Inject constructor(
    private val expensesDataSource: ExpensesDataSource,
    private val expenseConverter: ExpenseConverter,
    private val openExpenseConverter: OpenExpenseConverter,
    private val moneyConverter: MoneyConverter,
    private val cachedExpenseDao: CachedExpenseDao,
    private val mileageCalculator: MileageCalculator,
    private val userManager: UserManager,
) {

    fun getOpenExpenses(): Flowable<List<Expense>> =
        cachedExpenseDao.getOpenExpenses()
            .map { calculateContainersTotalCost(it) }
            .map { openExpenseConverter.convertFromFirst(it) }

    fun getNonOpenExpenses(): Flowable<List<Expense>> =
        cachedExpenseDao.getNonOpenExpenses()
            .map { expenseConverter.convertFromFirst(it) }

    fun getUnSeenOpenExpensesCount(): Flowable<Int> =
        cachedExpenseDao.getUnSeenOpenExpensesCount()

    fun getChildExpenses(parent: Expense): Flowable<List<Expense>> {
        // checkNotNull throws IllegalStateException when the parent has no id, so only persisted
        // parents can be queried.
        val parentId = checkNotNull(parent.id)
        return if (parent.isOpen) {
            getOpenChildExpenses(parentId)
        } else {
            getNonOpenChildExpenses(parentId)
        }.doOnNext { expenses ->
            expenses.forEach {
                it.parentExpenseState = parent.expenseState
                it.parentExpenseType = parent.type
            }
        }
    }

    private fun getNonOpenChildExpenses(parentId: String): Flowable<List<Expense>> =
        cachedExpenseDao.getNonOpenChildExpenses(parentId).map { expenseConverter.convertFromFirst(it) }

    private fun getOpenChildExpenses(parentId: String): Flowable<List<Expense>> =
        cachedExpenseDao.getOpenChildExpenses(parentId).map { openExpenseConverter.convertFromFirst(it) }

    fun getLiveExpense(expense: Expense): Flowable<List<Expense>> =
        cachedExpenseDao.getLiveExpense(expense.draftId)
            .map { calculateContainersTotalCost(it) }
            .distinctUntilChanged()
            .map { openExpenseConverter.convertFromFirst(it) }

    fun refreshExpenses(){
        // Errors are swallowed by onErrorComplete and emitted items are discarded, so only
        // loadSummary's side effects matter; the subscription is not kept for disposal.
        expensesDataSource.loadSummary()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete()
            .ignoreElements()
            .subscribe()
    }

    /**
     * We need to re-calculate the container's total cost to show the correct total cost
     */
    private fun calculateContainersTotalCost(cachedExpensesWithChildren: List<CachedExpenseWithChildren>): List<CachedExpenseWithRelationData> {
        val orgCurrency = userManager.getPaymentCurrencyDefaultValue()

        return cachedExpensesWithChildren.map { expenseWithChild ->
            with(expenseWithChild) {
                val cachedExpense = cachedExpenseWithRelationData.cachedExpense

                // A synced FOLDER with one unsynced child gives true. A synced FOLDER whose
                // children are all synced, or that has none, gives false and keeps the stored
                // totals.
                val shouldUpdate = cachedExpense.type in listOf("TRIP", "FOLDER") &&
                        (cachedExpense.isSynced && childExpenses.orEmpty().all { it.isSynced }).not()

                if (shouldUpdate) {
                    cachedExpense.folderData?.count = childExpenses?.size ?: 0

                    cachedExpense.settlementGross = moneyConverter.convertFromFirst(
                        calculateTotalCost(childExpenses ?: emptyList(), orgCurrency)
                    ).let {
                        // The children's sum is added to the container's own gross; a null own
                        // gross counts as 0. Example: children 1250 minor plus own 300 minor gives
                        // 1550 in the children's currency.
                        Money(it.amountMinor + (cachedExpense.totalGrossExcludingChildren?.amountMinor ?: 0L), it.currency)
                    }
                }
                cachedExpenseWithRelationData
            }
        }
    }



    private fun calculateTotalCost(expenses: List<CachedExpense>, defaultOrgCurrencyUnit: CurrencyUnit): org.joda.money.Money {
        return expenseConverter.convertFromFirst(expenses)
            .mapNotNull { getExpenseMoney(it) }
            .filter { it.currencyUnit == defaultOrgCurrencyUnit }.let { moneys ->
                if (moneys.isEmpty()) org.joda.money.Money.zero(defaultOrgCurrencyUnit) else org.joda.money.Money.total(defaultOrgCurrencyUnit, moneys)
            }
    }

    private fun getExpenseMoney(expense: Expense): org.joda.money.Money? {
        // Local expenses are priced from their own data: PAYMENT uses its gross, MILEAGE is
        // recalculated (a null mileage throws), and other types add nothing. Remote expenses use
        // displayMoney.
        return if (expense.isLocal) {
            when (expense.type) {
                "PAYMENT" -> expense.total.gross
                "MILEAGE" -> mileageCalculator.calculateCost(expense.mileage!!)
                else -> null
            }
        } else {
            expense.displayMoney
        }
    }

}
