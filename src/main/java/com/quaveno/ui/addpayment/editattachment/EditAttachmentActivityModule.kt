/*
 * Dagger bindings for the edit attachment screen: they map the contract interfaces to the concrete
 * presenter and the hosting activity, and read the optional receipt list from the launching
 * intent.
 */
package com.quaveno.ui.addpayment.editattachment

import android.app.Activity
import android.os.Build
import com.quaveno.ui.addpayment.receiptspreview.MyReceipt
import dagger.Module
import dagger.Provides

@Module
class EditAttachmentActivityModule {

    @Provides
    fun presenter(presenter: EditAttachmentsPresenter): EditAttachmentContract.Presenter = presenter

    @Provides
    fun view(activity: Activity): EditAttachmentContract.View = (activity as EditAttachmentContract.View)

    @Provides
    fun provideReceipts(activity: Activity): List<MyReceipt>? {
        return activity.intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                it.getParcelableArrayListExtra("extra_receipts", MyReceipt::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayListExtra<MyReceipt>("extra_receipts")
            }
        }
    }
}
