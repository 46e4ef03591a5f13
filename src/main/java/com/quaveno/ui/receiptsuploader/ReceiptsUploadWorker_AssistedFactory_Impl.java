/*
 * Implements the ReceiptsUploadWorker assisted factory by forwarding the Context and
 * WorkerParameters to ReceiptsUploadWorker_Factory, which adds the injected dependencies. Both
 * static methods wrap a new instance in an InstanceFactory, so the returned provider always yields
 * that one object. They differ only in the Provider type they return.
 */
package com.quaveno.ui.receiptsuploader;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReceiptsUploadWorker_AssistedFactory_Impl implements ReceiptsUploadWorker_AssistedFactory {
  private final ReceiptsUploadWorker_Factory delegateFactory;

  ReceiptsUploadWorker_AssistedFactory_Impl(ReceiptsUploadWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReceiptsUploadWorker create(Context context, WorkerParameters workerParameters) {
    // Context and parameters come from the caller at run time, not from the component.
    return delegateFactory.get(context, workerParameters);
  }

  public static Provider<ReceiptsUploadWorker_AssistedFactory> create(
      ReceiptsUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReceiptsUploadWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ReceiptsUploadWorker_AssistedFactory> createFactoryProvider(
      ReceiptsUploadWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ReceiptsUploadWorker_AssistedFactory_Impl(delegateFactory));
  }
}
