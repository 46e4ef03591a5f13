/*
 * Abstract base of MileageDatesActivity that arranges member injection. The constructor registers
 * a context-available listener. When the context arrives, the listener calls inject(), which casts
 * this activity to GeneratedComponentManagerHolder, takes its component and uses
 * MileageDatesActivity_GeneratedInjector to fill the concrete MileageDatesActivity.
 */
package com.quaveno.ui.addmileage.dates;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.quaveno.ui.daterangeselector.DateRangePickerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MileageDatesActivity extends DateRangePickerActivity {
  /**
   * Set before the injector runs, so any later call to inject() does nothing.
   */
  private boolean injected = false;

  Hilt_MileageDatesActivity() {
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
    // inject() overrides a DateRangePickerActivity method, so it may be reached from more than one
    // path; this flag limits injection to one pass.
    if (!injected) {
      injected = true;
      ((MileageDatesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectMileageDatesActivity((MileageDatesActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
