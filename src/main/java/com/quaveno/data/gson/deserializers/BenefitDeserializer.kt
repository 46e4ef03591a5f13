/*
 * Picks the concrete Benefit subclass from the JSON object's type field and lets Gson's context
 * populate it. Any unrecognised type maps to the UnknownBenefit singleton. Passing the concrete
 * class rather than Benefit keeps Gson from calling this deserializer again, provided it is
 * registered for the exact Benefit type.
 */
package com.quaveno.data.gson.deserializers

import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.InternetBenefit
import com.quaveno.data.models.benefits.MealBenefit
import com.quaveno.data.models.benefits.MobilityBenefit
import com.quaveno.data.models.benefits.RecreationBenefit
import com.quaveno.data.models.benefits.UnknownBenefit
import com.quaveno.data.models.benefits.VoucherBenefit
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class BenefitDeserializer : JsonDeserializer<Benefit> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext): Benefit {
        // A null element fails with a NullPointerException here, and a non-object element makes
        // asJsonObject throw.
        val jsonObject = json!!.asJsonObject
        // Matching is exact and case-sensitive, so "meal" falls to the else branch. A missing type
        // key throws instead.
        return when (jsonObject["type"].asString) {
            "RECREATION" -> {
                context.deserialize<Benefit>(jsonObject, RecreationBenefit::class.java)
            }
            "MEAL" -> {
                context.deserialize<Benefit>(jsonObject, MealBenefit::class.java)
            }
            "MOBILITY" -> {
                context.deserialize<Benefit>(jsonObject, MobilityBenefit::class.java)
            }
            "INTERNET" -> {
                context.deserialize<Benefit>(jsonObject, InternetBenefit::class.java)
            }
            "VOUCHER" -> {
                context.deserialize<Benefit>(jsonObject, VoucherBenefit::class.java)
            }
            else -> {
                // All other fields of the object are ignored for unknown types.
                UnknownBenefit
            }
        }
    }
}
