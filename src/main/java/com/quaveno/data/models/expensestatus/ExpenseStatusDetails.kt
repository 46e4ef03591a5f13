/*
 * Bundles an expense's status text with the accounts allowed to approve or control it and the
 * accounts that approved, rejected, controlled or exported it.
 */
package com.quaveno.data.models.expensestatus

import com.quaveno.data.models.login.Account

class ExpenseStatusDetails(val status: String,
                           val potentialApprovers: List<Account>?,
                           val potentialControllers: List<Account>?,
                           val approver: Account?,
                           val rejector: Account?,
                           val controller: Account?,
                           val exporter: Account?)
