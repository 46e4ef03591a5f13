/*
 * Binds the OCR error-state layout, a LinearLayout root holding a text view, to a typed object.
 * inflate creates the views and passes the root to bind, which finds fillManuallyFromErrorState by
 * id or throws, so the field is set once the object exists.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class LayoutOcrErrorStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fillManuallyFromErrorState;

  private LayoutOcrErrorStateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fillManuallyFromErrorState) {
    this.rootView = rootView;
    this.fillManuallyFromErrorState = fillManuallyFromErrorState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOcrErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOcrErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Adding the view is left to
    // the branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ocr_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOcrErrorStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fill_manually_from_error_state;
      TextView fillManuallyFromErrorState = ViewBindings.findChildViewById(rootView, id);
      if (fillManuallyFromErrorState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even though the
      // child was found.
      return new LayoutOcrErrorStateBinding((LinearLayout) rootView, fillManuallyFromErrorState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
