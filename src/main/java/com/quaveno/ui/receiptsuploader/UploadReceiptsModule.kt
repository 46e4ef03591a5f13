/*
 * Supplies the upload contract for injection: the injected Service is cast to
 * UploadReceiptsContract.View, and UploadReceiptsPresenter serves as its Presenter.
 */
package com.quaveno.ui.receiptsuploader

import android.app.Service

import dagger.Module
import dagger.Provides

@Module
class UploadReceiptsModule {

    @Provides
    fun provideView(service: Service): UploadReceiptsContract.View {
        return service as UploadReceiptsContract.View
    }

    @Provides
    fun providePresenter(presenter: UploadReceiptsPresenter): UploadReceiptsContract.Presenter {
        return presenter
    }

}
