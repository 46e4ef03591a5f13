/*
 * Kinds of mobility benefit, parcelled by constant name.
 */
package com.quaveno.data.models.benefits

enum class MobilityType {
    LOCAL,
    LONG_WORK,
    LONG_PRIVATE,
    INDIVIDUAL
}
