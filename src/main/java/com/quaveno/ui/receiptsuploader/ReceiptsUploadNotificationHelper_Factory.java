/*
 * Builds ReceiptsUploadNotificationHelper objects for Dagger from the application Context alone.
 * get reads the context provider and passes it to newInstance, which calls the constructor. create
 * wraps a provider in a new factory.
 */
package com.quaveno.ui.receiptsuploader;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptsUploadNotificationHelper_Factory implements Factory<ReceiptsUploadNotificationHelper> {
  private final Provider<Context> applicationContextProvider;

  public ReceiptsUploadNotificationHelper_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ReceiptsUploadNotificationHelper get() {
    // Each call constructs a new helper unless the component scopes this factory.
    return newInstance(applicationContextProvider.get());
  }

  public static ReceiptsUploadNotificationHelper_Factory create(
      Provider<Context> applicationContextProvider) {
    return new ReceiptsUploadNotificationHelper_Factory(applicationContextProvider);
  }

  public static ReceiptsUploadNotificationHelper newInstance(Context applicationContext) {
    return new ReceiptsUploadNotificationHelper(applicationContext);
  }
}
