/*
 * Injects the Hilt dependencies of ReceiptsUploadBroadcastReceiver. Every onReceive passes its
 * context to inject(), which fills the subclass's fields from the component reached through that
 * context, at most once per receiver instance.
 */
package com.quaveno.ui.receiptsuploader;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReceiptsUploadBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_ReceiptsUploadBroadcastReceiver() {
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((ReceiptsUploadBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectReceiptsUploadBroadcastReceiver(UnsafeCasts.<ReceiptsUploadBroadcastReceiver>unsafeCast(this));
          // Set only after injection returns, so if injection throws, the next onReceive tries
          // again.
          injected = true;
        }
      }
    }
  }
}
