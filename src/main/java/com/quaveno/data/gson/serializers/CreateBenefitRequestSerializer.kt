/*
 * Serializes a CreateBenefitRequest by handing it back to the Gson context under its concrete
 * subtype class, so the JSON holds the fields of Meal, Mobility, Internet, Recreation or Voucher.
 * A null request gives null.
 */
package com.quaveno.data.gson.serializers

import com.quaveno.data.models.requests.CreateBenefitRequest
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class CreateBenefitRequestSerializer : JsonSerializer<CreateBenefitRequest> {

  override fun serialize(
    src: CreateBenefitRequest?,
    typeOfSrc: Type?,
    context: JsonSerializationContext
  ): JsonElement? = src?.let {
    // Each branch names the subtype's own class so that Gson looks up the adapter for that class
    // and not the declared base type. With no else branch, adding a subtype stops this compiling
    // until it gets a branch.
    when (it) {
      is CreateBenefitRequest.Meal -> {
        context.serialize(it, CreateBenefitRequest.Meal::class.java)
      }
      is CreateBenefitRequest.Mobility -> {
        context.serialize(it, CreateBenefitRequest.Mobility::class.java)
      }
      is CreateBenefitRequest.Internet -> {
        context.serialize(it, CreateBenefitRequest.Internet::class.java)
      }
      is CreateBenefitRequest.Recreation -> {
        context.serialize(it, CreateBenefitRequest.Recreation::class.java)
      }
      is CreateBenefitRequest.Voucher -> {
        context.serialize(it, CreateBenefitRequest.Voucher::class.java)
      }
    }
  }
}
