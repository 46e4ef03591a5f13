/*
 * Wraps the layout_approvals_empty_state layout, whose root is a SwipeRefreshLayout and which
 * exposes no child views; inflate loads it, and bind only checks the root for null and casts it.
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

public final class LayoutApprovalsEmptyStateBinding implements ViewBinding {
  /**
   * The only view held; callers reach the refresh layout through getRoot.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  private LayoutApprovalsEmptyStateBinding(@NonNull SwipeRefreshLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.layout_approvals_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalsEmptyStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SwipeRefreshLayout.
    return new LayoutApprovalsEmptyStateBinding((SwipeRefreshLayout) rootView);
  }
}
