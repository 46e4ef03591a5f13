/*
 * Dagger bindings for the receipts preview screen. The contract presenter is the concrete
 * ReceiptsPreviewPresenter, the view is the activity itself, and the ItemToCreate is read from the
 * launching intent.
 */
package com.quaveno.ui.addpayment.receiptspreview

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import com.quaveno.ui.addpayment.scan.ItemToCreate
import dagger.Module
import dagger.Provides

@Module
class ReceiptsPreviewActivityModule {
    @Provides
    fun presenter(presenter: ReceiptsPreviewPresenter): ReceiptsPreviewContract.Presenter {
        return presenter
    }

    @Provides
    fun view(activity: Activity): ReceiptsPreviewContract.View {
        // An activity that does not implement the View contract makes this cast throw
        // ClassCastException.
        return activity as ReceiptsPreviewContract.View
    }

    @Provides
    fun provideItemToCreate(activity: Activity): ItemToCreate {
        val intent = activity.intent
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            intent.getParcelableExtra(
                "extra_item_to_create",
                ItemToCreate::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("extra_item_to_create") as? ItemToCreate
        }
            ?: throw IllegalStateException("Required value was null.")
    }
}
