/*
 * Wraps the inflated scan-receipts layout and keeps direct, non-null references to fourteen of its
 * child views, so callers can reach them without repeated lookups. Callers get an instance either
 * through inflate, which inflates the layout and then delegates to bind, or by passing an already
 * inflated root straight to bind. bind resolves the children in a fixed order and stops at the
 * first one it cannot find, reporting that view's resource name in a NullPointerException. The
 * root must be a FrameLayout, because bind casts it when it builds the instance.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.Box;
import com.quaveno.ui.views.TimerProgressBar;

public final class ActivityScanReceiptsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TimerProgressBar autoCaptureTimer;

  @NonNull
  public final ImageButton autoCaptureToggle;

  @NonNull
  public final Box box;

  @NonNull
  public final PreviewView cameraView;

  @NonNull
  public final ImageButton close;

  @NonNull
  public final Button enableCameraButton;

  @NonNull
  public final ImageButton flash;

  @NonNull
  public final FrameLayout imageCaptureOverlay;

  @NonNull
  public final ProgressBar imageProcessingProgressBar;

  @NonNull
  public final ImageButton ivStorage;

  @NonNull
  public final LinearLayout llNoCameraPermission;

  @NonNull
  public final ImageView snap;

  @NonNull
  public final TextView tvAutoCapture;

  @NonNull
  public final TextView tvUserGuidance;

  /**
   * Private, so instances come only from bind, which has already checked every child argument for
   * null.
   */
  private ActivityScanReceiptsBinding(@NonNull FrameLayout rootView,
      @NonNull TimerProgressBar autoCaptureTimer, @NonNull ImageButton autoCaptureToggle,
      @NonNull Box box, @NonNull PreviewView cameraView, @NonNull ImageButton close,
      @NonNull Button enableCameraButton, @NonNull ImageButton flash,
      @NonNull FrameLayout imageCaptureOverlay, @NonNull ProgressBar imageProcessingProgressBar,
      @NonNull ImageButton ivStorage, @NonNull LinearLayout llNoCameraPermission,
      @NonNull ImageView snap, @NonNull TextView tvAutoCapture, @NonNull TextView tvUserGuidance) {
    this.rootView = rootView;
    this.autoCaptureTimer = autoCaptureTimer;
    this.autoCaptureToggle = autoCaptureToggle;
    this.box = box;
    this.cameraView = cameraView;
    this.close = close;
    this.enableCameraButton = enableCameraButton;
    this.flash = flash;
    this.imageCaptureOverlay = imageCaptureOverlay;
    this.imageProcessingProgressBar = imageProcessingProgressBar;
    this.ivStorage = ivStorage;
    this.llNoCameraPermission = llNoCameraPermission;
    this.snap = snap;
    this.tvAutoCapture = tvAutoCapture;
    this.tvUserGuidance = tvUserGuidance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no parent-derived layout params and is returned unattached,
   * so the caller attaches getRoot() itself.
   */
  @NonNull
  public static ActivityScanReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the inflater still uses the parent to
   * build layout params but returns the layout's own root rather than the parent; the root is then
   * added by hand. Passing true for attachToParent with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityScanReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scan_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanReceiptsBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when a lookup returns null it still holds the id of the
    // view that was missing.
    int id;
    // Every break from this labeled block skips the return and falls through to the exception
    // below; only the first missing view in lookup order is reported, even if several are absent.
    missingId: {
      id = R.id.auto_capture_timer;
      TimerProgressBar autoCaptureTimer = ViewBindings.findChildViewById(rootView, id);
      if (autoCaptureTimer == null) {
        break missingId;
      }

      id = R.id.auto_capture_toggle;
      ImageButton autoCaptureToggle = ViewBindings.findChildViewById(rootView, id);
      if (autoCaptureToggle == null) {
        break missingId;
      }

      id = R.id.box;
      Box box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cameraView;
      PreviewView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.close;
      ImageButton close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.enable_camera_button;
      Button enableCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (enableCameraButton == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageButton flash = ViewBindings.findChildViewById(rootView, id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.image_capture_overlay;
      FrameLayout imageCaptureOverlay = ViewBindings.findChildViewById(rootView, id);
      if (imageCaptureOverlay == null) {
        break missingId;
      }

      id = R.id.image_processing_progress_bar;
      ProgressBar imageProcessingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProcessingProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_storage;
      ImageButton ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.ll_no_camera_permission;
      LinearLayout llNoCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoCameraPermission == null) {
        break missingId;
      }

      id = R.id.snap;
      ImageView snap = ViewBindings.findChildViewById(rootView, id);
      if (snap == null) {
        break missingId;
      }

      id = R.id.tv_auto_capture;
      TextView tvAutoCapture = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoCapture == null) {
        break missingId;
      }

      id = R.id.tv_user_guidance;
      TextView tvUserGuidance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserGuidance == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed, so a root that is not a
      // FrameLayout throws ClassCastException only when every child was found.
      return new ActivityScanReceiptsBinding((FrameLayout) rootView, autoCaptureTimer,
          autoCaptureToggle, box, cameraView, close, enableCameraButton, flash, imageCaptureOverlay,
          imageProcessingProgressBar, ivStorage, llNoCameraPermission, snap, tvAutoCapture,
          tvUserGuidance);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a layout without
    // the box view yields the message prefix followed by a name ending in id/box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
