/*
 * Binds the fragment_approvals layout: a FrameLayout root holding a SwipeRefreshLayout, a
 * RecyclerView, and three included sub-layouts for the empty, error and loading states. Plain
 * views are stored directly. Each included layout is found by ID and wrapped by its own binding
 * class's bind, so its inner views are reachable as nested fields. Both inflate methods end in
 * bind, which either returns a complete binding or throws.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class FragmentApprovalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout contentSwipeRefreshLayout;

  /**
   * Holds the nested binding for the included empty-state layout rather than a raw View; its
   * children are reached through this field.
   */
  @NonNull
  public final LayoutApprovalsEmptyStateBinding emptyStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LayoutApprovalsErrorStateBinding viewErrorState;

  @NonNull
  public final LayoutApprovalsLoadingStateBinding viewLoadingState;

  private FragmentApprovalsBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout contentSwipeRefreshLayout,
      @NonNull LayoutApprovalsEmptyStateBinding emptyStateView,
      @NonNull RecyclerView recyclerView,
      @NonNull LayoutApprovalsErrorStateBinding viewErrorState,
      @NonNull LayoutApprovalsLoadingStateBinding viewLoadingState) {
    this.rootView = rootView;
    this.contentSwipeRefreshLayout = contentSwipeRefreshLayout;
    this.emptyStateView = emptyStateView;
    this.recyclerView = recyclerView;
    this.viewErrorState = viewErrorState;
    this.viewLoadingState = viewLoadingState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApprovalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApprovalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_approvals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApprovalsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing outer ID breaks to the throw below. An exception from one of the nested bind calls
    // is not caught here and leaves this method directly.
    missingId: {
      id = R.id.content_swipe_refresh_layout;
      SwipeRefreshLayout contentSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The nested bind runs before recycler_view is looked up. Anything it throws therefore
      // surfaces before a missing recycler_view would be reported.
      LayoutApprovalsEmptyStateBinding binding_emptyStateView = LayoutApprovalsEmptyStateBinding.bind(emptyStateView);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.view_error_state;
      View viewErrorState = ViewBindings.findChildViewById(rootView, id);
      if (viewErrorState == null) {
        break missingId;
      }
      LayoutApprovalsErrorStateBinding binding_viewErrorState = LayoutApprovalsErrorStateBinding.bind(viewErrorState);

      id = R.id.view_loading_state;
      View viewLoadingState = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingState == null) {
        break missingId;
      }
      LayoutApprovalsLoadingStateBinding binding_viewLoadingState = LayoutApprovalsLoadingStateBinding.bind(viewLoadingState);

      // The cast requires the root to be a FrameLayout. The three state bindings are stored in
      // place of their raw views.
      return new FragmentApprovalsBinding((FrameLayout) rootView, contentSwipeRefreshLayout,
          binding_emptyStateView, recyclerView, binding_viewErrorState, binding_viewLoadingState);
    }
    // id holds the first outer ID that was missing. For example, with empty_state_view and
    // view_loading_state both gone, only empty_state_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
