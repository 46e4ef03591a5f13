/*
 * Lists the reminder kinds; each gets its own alarm.
 */
package com.quaveno.ui.benefits.notification

enum class BenefitNotificationType {

    END_OF_MONTH,
    VOUCHER
}
