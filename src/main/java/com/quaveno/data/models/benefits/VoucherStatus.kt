/*
 * Lists the three states a voucher can be in.
 */
package com.quaveno.data.models.benefits

enum class VoucherStatus {
    PENDING,
    AVAILABLE,

    REDEEMED,
}
