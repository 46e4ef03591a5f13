/*
 * Wraps a mutable list of MyReceipt items that stays null until assigned.
 */
package com.quaveno.data.db.models

import com.quaveno.ui.addpayment.receiptspreview.MyReceipt

class MyReceiptsResult {
    var myReceipts: List<MyReceipt>? = null
}
