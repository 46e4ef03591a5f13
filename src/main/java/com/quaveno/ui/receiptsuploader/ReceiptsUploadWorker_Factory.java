/*
 * Builds ReceiptsUploadWorker instances by combining two per-run values with three held
 * dependencies. The Context and WorkerParameters arrive with each call, while SharedPreferences,
 * the task handler and the notification helper come from Providers stored at construction. get
 * draws one value from each Provider and passes everything to newInstance, the only place that
 * calls the worker's constructor; create is a static form of the constructor.
 */
package com.quaveno.ui.receiptsuploader;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

public final class ReceiptsUploadWorker_Factory {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ReceiptsUploadTaskHandler> receiptsUploadTaskHandlerProvider;

  private final Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider;

  public ReceiptsUploadWorker_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReceiptsUploadTaskHandler> receiptsUploadTaskHandlerProvider,
      Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.receiptsUploadTaskHandlerProvider = receiptsUploadTaskHandlerProvider;
    this.receiptsUploadNotificationHelperProvider = receiptsUploadNotificationHelperProvider;
  }

  /**
   * Every call asks each Provider anew, so whether workers share the same preferences, handler or
   * helper depends on how those Providers are scoped, not on this class.
   */
  public ReceiptsUploadWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, sharedPreferencesProvider.get(), receiptsUploadTaskHandlerProvider.get(), receiptsUploadNotificationHelperProvider.get());
  }

  public static ReceiptsUploadWorker_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ReceiptsUploadTaskHandler> receiptsUploadTaskHandlerProvider,
      Provider<ReceiptsUploadNotificationHelper> receiptsUploadNotificationHelperProvider) {
    return new ReceiptsUploadWorker_Factory(sharedPreferencesProvider, receiptsUploadTaskHandlerProvider, receiptsUploadNotificationHelperProvider);
  }

  /**
   * Arguments reach the worker's constructor in the order received, so this can build a worker
   * from ready instances without any Provider.
   */
  public static ReceiptsUploadWorker newInstance(Context appContext, WorkerParameters params,
      SharedPreferences sharedPreferences,
      ReceiptsUploadTaskHandler receiptsUploadTaskHandler,
      ReceiptsUploadNotificationHelper receiptsUploadNotificationHelper) {
    return new ReceiptsUploadWorker(appContext, params, sharedPreferences, receiptsUploadTaskHandler, receiptsUploadNotificationHelper);
  }
}
