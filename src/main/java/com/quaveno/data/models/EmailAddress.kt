/*
 * Gson-exposed email entry with an optional id and a status string, plus a local progress flag.
 */
package com.quaveno.data.models

import com.google.gson.annotations.Expose

class EmailAddress(
    @field:Expose
    var id: String?,
    @field:Expose
    var email: String,
    @field:Expose
    var status: String
) {
    var isInProgress: Boolean = false

    companion object {
        const val STATUS_DEFAULT = "DEFAULT"
        const val STATUS_ACTIVE = "ACTIVE"
        const val STATUS_PENDING = "PENDING"
    }

    constructor(email: String, status: String) : this(null, email, status)

    /**
     * Copies id, email and status only, so isInProgress starts false in the copy.
     */
    constructor(emailAddress: EmailAddress) : this(emailAddress.id, emailAddress.email, emailAddress.status)
}
