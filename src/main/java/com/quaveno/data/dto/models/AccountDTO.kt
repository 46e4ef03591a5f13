/*
 * Gson model of a user account where only the masked verification phone number is declared
 * nullable.
 */
package com.quaveno.data.dto.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountDTO(
  @SerializedName("id") @Expose val id: String,
  @SerializedName("name") @Expose val name: String,
  @SerializedName("firstname") @Expose val firstname: String,
  @SerializedName("lastname") @Expose val lastname: String,
  @SerializedName("email") @Expose val email: String,
  @SerializedName("phoneNumberVerified") @Expose val phoneNumberVerified: Boolean,
  @SerializedName("verificationPhoneNumberMasked") @Expose
  val verificationPhoneNumberMasked: String? = null
)
