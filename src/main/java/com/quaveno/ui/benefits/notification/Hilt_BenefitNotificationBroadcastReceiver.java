/*
 * Injects BenefitNotificationBroadcastReceiver's fields on its first broadcast. The component
 * comes from BroadcastReceiverComponentManager for the received context. Subclasses must call
 * super.onReceive before using injected fields.
 */
package com.quaveno.ui.benefits.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BenefitNotificationBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_BenefitNotificationBroadcastReceiver() {
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      // Double-checked locking on the volatile flag stops concurrent broadcasts from injecting
      // twice.
      synchronized (injectedLock) {
        if (!injected) {
          ((BenefitNotificationBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectBenefitNotificationBroadcastReceiver(UnsafeCasts.<BenefitNotificationBroadcastReceiver>unsafeCast(this));
          // The flag is set only after the injector returns, so a failed injection is retried on
          // the next broadcast.
          injected = true;
        }
      }
    }
  }
}
