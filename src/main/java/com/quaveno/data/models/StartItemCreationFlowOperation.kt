/*
 * Defines four parcelable operation cases under one sealed parent; none carries data, so a `when`
 * over them can be exhaustive.
 */
package com.quaveno.data.models

import kotlinx.parcelize.Parcelize

sealed class StartItemCreationFlowOperation : Operation() {

    @Parcelize
    data object Receipt : StartItemCreationFlowOperation()

    @Parcelize
    data object Expense : StartItemCreationFlowOperation()

    @Parcelize
    data object MobilityBenefit : StartItemCreationFlowOperation()

    @Parcelize
    data object LunchBenefit : StartItemCreationFlowOperation()

}
