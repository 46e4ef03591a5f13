/*
 * Binds the activity_ocr layout, whose root is a NestedScrollView and which has no app bar, to an
 * animation view, a nested error-state binding, a text view and a linear layout. inflate passes
 * the new tree to bind. bind fetches the four children in declaration order, stops at the first
 * one missing and throws with its resource name. Only a complete set reaches the constructor.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quaveno.R;

public final class ActivityOcrBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LayoutOcrErrorStateBinding errorStateView;

  @NonNull
  public final TextView fillManually;

  @NonNull
  public final LinearLayout scanningReceiptView;

  private ActivityOcrBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView animationView,
      @NonNull LayoutOcrErrorStateBinding errorStateView, @NonNull TextView fillManually,
      @NonNull LinearLayout scanningReceiptView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.errorStateView = errorStateView;
    this.fillManually = fillManually;
    this.scanningReceiptView = scanningReceiptView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOcrBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.error_state_view;
      // Fetched as a plain View first, since only its presence is checked before
      // LayoutOcrErrorStateBinding.bind wraps it.
      View errorStateView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }
      LayoutOcrErrorStateBinding binding_errorStateView = LayoutOcrErrorStateBinding.bind(errorStateView);

      id = R.id.fill_manually;
      TextView fillManually = ViewBindings.findChildViewById(rootView, id);
      if (fillManually == null) {
        break missingId;
      }

      id = R.id.scanning_receipt_view;
      LinearLayout scanningReceiptView = ViewBindings.findChildViewById(rootView, id);
      if (scanningReceiptView == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView fails here with ClassCastException, after all
      // lookups have already passed.
      return new ActivityOcrBinding((NestedScrollView) rootView, animationView,
          binding_errorStateView, fillManually, scanningReceiptView);
    }
    // id holds whichever lookup came back null. For example, if only scanning_receipt_view is
    // absent, the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
