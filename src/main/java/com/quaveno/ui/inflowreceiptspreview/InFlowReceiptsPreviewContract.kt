/*
 * Pairs the receipt preview view and presenter. The presenter pushes the receipt list, then
 * optionally a page index.
 */
package com.quaveno.ui.inflowreceiptspreview

import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import com.quaveno.ui.base.BasePresenter
import com.quaveno.ui.base.BaseView

interface InFlowReceiptsPreviewContract {
    interface View : BaseView {
        fun showReceipt(index: Int)
        fun showMyReceipts(myReceipts: List<MyReceipt>)
    }

    interface Presenter : BasePresenter
}
