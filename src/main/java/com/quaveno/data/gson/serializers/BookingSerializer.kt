/*
 * Writes a Booking as a JSON object that holds each nested cost unit, cost center, category and
 * VAT rate next to its id, plus the gross, VAT and net amounts. The nested values go through
 * Gson's context, so any adapters registered for those types are applied.
 */
package com.quaveno.data.gson.serializers

import com.quaveno.data.models.CostCenter
import com.quaveno.data.models.CostUnit
import com.quaveno.data.models.login.VatRate
import com.quaveno.data.models.originatorsummary.Booking
import com.quaveno.data.models.originatorsummary.Category
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

/**
 * Serializes a booking with its nested objects and the ids derived from them.
 */
class BookingSerializer: JsonSerializer<Booking> {

    override fun serialize(
        src: Booking?,
        typeOfSrc: Type?,
        context: JsonSerializationContext
    ): JsonElement? {
        if (src == null) return null

        val jsonObject = JsonObject()

        val costUnit: CostUnit? = src.costUnit
        // With no cost unit, only the removeCostUnitId flag is set; otherwise costUnitId carries
        // its id.
        if (costUnit == null) jsonObject.addProperty("removeCostUnitId", true)
        else jsonObject.addProperty("costUnitId", costUnit.id)
        jsonObject.add("costUnit", context.serialize(costUnit))

        val costCenter: CostCenter? = src.costCenter
        // The cost center follows the same pattern: removeCostCenterId when null, costCenterId
        // otherwise.
        if (costCenter == null) jsonObject.addProperty("removeCostCenterId", true)
        else jsonObject.addProperty("costCenterId", costCenter.id)
        jsonObject.add("costCenter", context.serialize(costCenter))

        val category: Category? = src.category
        // Category and VAT rate get no removal flag; when one is null, its id property is simply
        // left out.
        category?.let { jsonObject.addProperty("categoryId", category.id) }
        jsonObject.add("category", context.serialize(category))

        val vatRate: VatRate? = src.vatRate
        vatRate?.let { jsonObject.addProperty("vatRateId", vatRate.id) }
        jsonObject.add("vatRate", context.serialize(vatRate))

        jsonObject.add("gross", context.serialize(src.gross))
        jsonObject.add("vat", context.serialize(src.vat))
        jsonObject.add("net", context.serialize(src.net))

        return jsonObject
    }
}
