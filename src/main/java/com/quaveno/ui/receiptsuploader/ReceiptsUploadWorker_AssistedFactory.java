/*
 * Assisted factory through which Hilt's WorkManager support builds ReceiptsUploadWorker from a
 * Context and WorkerParameters given at creation.
 */
package com.quaveno.ui.receiptsuploader;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ReceiptsUploadWorker_AssistedFactory extends WorkerAssistedFactory<ReceiptsUploadWorker> {
}
