/*
 * Provides the screen's dependencies from the hosting Activity: the activity itself as the view,
 * StorageReceiptPresenter as the presenter, and the receipt read from the launching intent.
 */
package com.quaveno.ui.storage.storagereceipt

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import com.quaveno.data.models.originatorsummary.RemoteReceipt
import dagger.Module
import dagger.Provides

@Module
class StorageReceiptModule {
    @Provides
    fun provideView(activity: Activity): StorageReceiptContract.View {
        return activity as StorageReceiptContract.View
    }

    @Provides
    fun providePresenter(presenter: StorageReceiptPresenter): StorageReceiptContract.Presenter {
        return presenter
    }

    @Provides
    fun provideReceipt(
        activity: Activity
    ): RemoteReceipt {
        // Android 14 and later use the typed getParcelableExtra; older versions use the deprecated
        // untyped call with a safe cast, so an extra of the wrong type becomes null.
        val receipt = activity.intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra("extra_receipt", RemoteReceipt::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra_receipt") as? RemoteReceipt
            }
        }
        // A missing intent or receipt extra throws IllegalStateException here, so the screen must
        // be launched with a receipt under "extra_receipt", as newIntent does.
        return checkNotNull(receipt)
    }
}
