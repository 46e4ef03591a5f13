/*
 * Base activity that injects RecreationDatesActivity's dependencies once a Context becomes
 * available. The constructor registers a listener, and that listener calls inject. inject casts
 * this to a component holder, takes its component and passes this, cast to
 * RecreationDatesActivity, to the component's injector method.
 */
package com.quaveno.ui.benefits.recreation.dates;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaveno.ui.daterangeselector.DateRangePickerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RecreationDatesActivity extends DateRangePickerActivity {
  private boolean injected = false;

  Hilt_RecreationDatesActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so later calls, including one made during injection, do
      // nothing.
      injected = true;
    ((RecreationDatesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecreationDatesActivity((RecreationDatesActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
