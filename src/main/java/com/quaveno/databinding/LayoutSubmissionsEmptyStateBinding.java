/*
 * Wraps the submissions empty-state layout, whose root is a SwipeRefreshLayout, in a binding that
 * exposes only that root. inflate builds the view tree and bind casts the root without any child
 * lookups, so no missing-view exception can arise here.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.quaveno.R;

public final class LayoutSubmissionsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  private LayoutSubmissionsEmptyStateBinding(@NonNull SwipeRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubmissionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubmissionsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_submissions_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubmissionsEmptyStateBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView rather than failing
    // later. A non-null root of another type still fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSubmissionsEmptyStateBinding((SwipeRefreshLayout) rootView);
  }
}
