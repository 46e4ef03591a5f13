/*
 * Binds the activity_emails layout to typed fields, including a nested LayoutAppbarBinding for the
 * view under app_bar_layout. inflate produces the tree and passes it to bind. bind checks each
 * required id under a CoordinatorLayout root and stops with a NullPointerException at the first
 * one it cannot find.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEmailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A binding object rather than a view; bind builds it with LayoutAppbarBinding.bind from the
   * view found under app_bar_layout.
   */
  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Plain View type, so any widget class under focusable_view is accepted.
   */
  @NonNull
  public final View focusableView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityEmailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull View focusableView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emailTextInputLayout = emailTextInputLayout;
    this.focusableView = focusableView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs. Attaching happens next, and only when requested.
    View root = inflater.inflate(R.layout.activity_emails, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Only the presence of app_bar_layout is checked here; the views inside it are handled by
      // LayoutAppbarBinding.bind, which runs before the remaining ids are looked up.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      // The root doubles as this field; the cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.focusable_view;
      View focusableView = ViewBindings.findChildViewById(rootView, id);
      if (focusableView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw app bar view, is what gets stored.
      return new ActivityEmailsBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          coordinatorLayout, emailTextInputLayout, focusableView, recyclerView, swipeRefreshLayout);
    }
    // For example, a layout lacking recycler_view reaches here with id set to R.id.recycler_view,
    // provided every earlier id was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
