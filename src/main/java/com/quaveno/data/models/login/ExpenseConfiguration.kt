/*
 * Holds whether expenses are visible, read from the JSON key visible; the constructor default is
 * false.
 */
package com.quaveno.data.models.login

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ExpenseConfiguration(
    @SerializedName("visible")
    @Expose
    val isVisible: Boolean = false
)
