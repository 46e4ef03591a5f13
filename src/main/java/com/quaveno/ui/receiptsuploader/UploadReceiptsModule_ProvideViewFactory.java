/*
 * Turns the Service from its provider into the view contract by calling the module's provideView
 * method. get repeats the whole step on every call, so any reuse of a view depends on the Service
 * provider and the module.
 */
package com.quaveno.ui.receiptsuploader;

import android.app.Service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UploadReceiptsModule_ProvideViewFactory implements Factory<UploadReceiptsContract.View> {
  private final UploadReceiptsModule module;

  private final Provider<Service> serviceProvider;

  public UploadReceiptsModule_ProvideViewFactory(UploadReceiptsModule module,
      Provider<Service> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UploadReceiptsContract.View get() {
    // The Service is fetched before the module is called, so a failing Service provider stops the
    // call before provideView runs.
    return provideView(module, serviceProvider.get());
  }

  public static UploadReceiptsModule_ProvideViewFactory create(UploadReceiptsModule module,
      Provider<Service> serviceProvider) {
    return new UploadReceiptsModule_ProvideViewFactory(module, serviceProvider);
  }

  public static UploadReceiptsContract.View provideView(UploadReceiptsModule instance,
      Service service) {
    // A null from provideView is turned into a NullPointerException here instead of reaching the
    // presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideView(service));
  }
}
