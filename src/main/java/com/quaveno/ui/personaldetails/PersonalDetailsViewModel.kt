/*
 * Reads the account, organization and group details from UserManager once, at construction, and
 * exposes them as plain properties for PersonalDetailsActivity. They are not refreshed later while
 * the same view model instance lives.
 */
package com.quaveno.ui.personaldetails

import androidx.lifecycle.ViewModel
import com.quaveno.data.UserManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PersonalDetailsViewModel @Inject constructor(
    userManager: UserManager
) : ViewModel() {

    /**
     * Lets the screen tell a hidden groups row apart from a shown one whose text may be empty.
     */
    sealed class Groups {
        data object Hidden : Groups()
        data class Value(val value: String) : Groups()
    }

    val name: String? = userManager.getAccountName()
    val email: String? = userManager.loginResponse?.account?.email
    val organizationName: String? = userManager.loginResponse?.organization?.name
    val groups: Groups =
        if (userManager.isExpensesVisibleValue)
            /**
             * Groups are joined one per line, so ["A", "B"] becomes "A\nB"; a missing login
             * response or group list gives an empty string.
             */
            Groups.Value(userManager.loginResponse?.groups?.joinToString("\n") ?: "")
        else
            Groups.Hidden
}
