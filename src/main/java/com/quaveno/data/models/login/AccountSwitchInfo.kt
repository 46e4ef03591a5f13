/*
 * Identifies an account to switch to by its id, name and organization.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose

data class AccountSwitchInfo(
    @Expose
    val id: String,
    @Expose
    val name: String,
    @Expose
    val organizationName: String)
