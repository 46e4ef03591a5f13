/*
 * Binds MerchantNamePresenter as the contract presenter and the injected Activity as the contract
 * view; the cast throws unless that Activity implements View.
 */
package com.quaveno.ui.addpayment.merchant

import android.app.Activity
import dagger.Module
import dagger.Provides

@Module
class MerchantNameActivityModule {

    @Provides
    fun presenter(presenter: MerchantNamePresenter): MerchantNameContract.Presenter {
        return presenter
    }

    @Provides
    fun view(activity: Activity): MerchantNameContract.View {
        return activity as MerchantNameContract.View
    }
}
