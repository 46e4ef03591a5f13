/*
 * Declares the summary view model as a BookingViewModelBase. The injected dependencies pass
 * straight through to the base class, along with Regular validation mode and a false flag.
 */
package com.quaveno.ui.expensesummary

import androidx.lifecycle.SavedStateHandle

import com.quaveno.data.CurrencyDefaultValueProvider
import com.quaveno.data.UserManager
import com.quaveno.ui.addpayment.amount.BookingViewModelBase
import com.quaveno.ui.addtrip.tripsummary.RowItemDataGenerator

import javax.inject.Inject

class ExpenseSummaryViewModel @Inject constructor(
        savedStateHandle: SavedStateHandle,
        rowItemDataGenerator: RowItemDataGenerator,
        userManager: UserManager,
        currencyDefaultValueProvider: CurrencyDefaultValueProvider
) : BookingViewModelBase(
        savedStateHandle,
        rowItemDataGenerator,
        userManager,
        currencyDefaultValueProvider,
        RowItemDataGenerator.ValidationMode.Regular,
        false
)
