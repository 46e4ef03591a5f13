/*
 * Benefit categories returned by Benefit.type, with UNKNOWN for unmatched subclasses.
 */
package com.quaveno.data.models.benefits

enum class BenefitType {
    MEAL, MOBILITY, VOUCHER, INTERNET, RECREATION, UNKNOWN
}
