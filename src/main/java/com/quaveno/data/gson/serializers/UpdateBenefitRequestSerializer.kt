/*
 * Serializes an UpdateBenefitRequest by passing it back to the Gson context under its concrete
 * class, Internet or Meal, so the subtype's fields are written. A null request gives null.
 */
package com.quaveno.data.gson.serializers

import com.quaveno.data.models.requests.UpdateBenefitRequest
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class UpdateBenefitRequestSerializer : JsonSerializer<UpdateBenefitRequest> {

  override fun serialize(
    src: UpdateBenefitRequest?,
    typeOfSrc: Type?,
    context: JsonSerializationContext
  ): JsonElement? = src?.let {
    // Naming the subtype class makes Gson pick that class's adapter. The when has no else branch,
    // so a new subtype must get a branch here before this compiles.
    when (it) {
      is UpdateBenefitRequest.Internet -> {
        context.serialize(it, UpdateBenefitRequest.Internet::class.java)
      }
      is UpdateBenefitRequest.Meal -> {
        context.serialize(it, UpdateBenefitRequest.Meal::class.java)
      }
    }
  }
}
