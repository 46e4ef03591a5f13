/*
 * Adds ReceiptsUploadWorker_AssistedFactory to a map of WorkerAssistedFactory values under the
 * worker's fully qualified class name, so a lookup by that name returns this factory.
 */
package com.quaveno.ui.receiptsuploader;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ReceiptsUploadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.quaveno.ui.receiptsuploader.ReceiptsUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ReceiptsUploadWorker_AssistedFactory factory);
}
