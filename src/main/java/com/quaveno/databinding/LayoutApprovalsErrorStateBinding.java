/*
 * Binds the layout_approvals_error_state layout, a NestedScrollView root holding a
 * FloatingActionButton and a LinearLayout, to typed fields. inflate loads the layout and
 * optionally attaches it. bind resolves both children by id and, if one is absent, throws with the
 * resource name of the first missing id.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutApprovalsErrorStateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FloatingActionButton fabReload;

  @NonNull
  public final LinearLayout viewError;

  private LayoutApprovalsErrorStateBinding(@NonNull NestedScrollView rootView,
      @NonNull FloatingActionButton fabReload, @NonNull LinearLayout viewError) {
    this.rootView = rootView;
    this.fabReload = fabReload;
    this.viewError = viewError;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalsErrorStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalsErrorStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching waits for addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_approvals_error_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalsErrorStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // fab_reload is checked before view_error, so when both are absent the message names
    // fab_reload.
    missingId: {
      id = R.id.fab_reload;
      FloatingActionButton fabReload = ViewBindings.findChildViewById(rootView, id);
      if (fabReload == null) {
        break missingId;
      }

      id = R.id.view_error;
      LinearLayout viewError = ViewBindings.findChildViewById(rootView, id);
      if (viewError == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new LayoutApprovalsErrorStateBinding((NestedScrollView) rootView, fabReload,
          viewError);
    }
    // Reached only via break, with id left on the failed lookup; getResourceName gives its
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
