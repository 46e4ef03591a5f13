/*
 * Binds the calendar-connection screen layout: a CoordinatorLayout root with an included app bar,
 * an included empty-state layout, a RecyclerView and a save Button. bind resolves them in that
 * order and wraps both included layouts in their own bindings. It throws a NullPointerException
 * naming the first absent ID, while inflate only builds the tree and delegates to bind.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class ActivityCalendarConnectionBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final LayoutAppbarBinding appBarLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final LayoutCalendarConnectionEmptyStateBinding emptyState;

  public final RecyclerView recyclerView;

  public final Button saveButton;

  private ActivityCalendarConnectionBinding(CoordinatorLayout rootView,
      LayoutAppbarBinding appBarLayout, CoordinatorLayout coordinatorLayout,
      LayoutCalendarConnectionEmptyStateBinding emptyState,
      RecyclerView recyclerView, Button saveButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityCalendarConnectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCalendarConnectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calendar_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCalendarConnectionBinding bind(View rootView) {
    int id;
    // If both empty_state and save_button are missing, only empty_state is reported, because its
    // lookup runs first and the break skips the rest.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      // The root is cast rather than looked up, so this step never breaks out of the block.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing empty_state gives the missing-view error
      // and never reaches the nested bind.
      LayoutCalendarConnectionEmptyStateBinding binding_emptyState = LayoutCalendarConnectionEmptyStateBinding.bind(emptyState);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new ActivityCalendarConnectionBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          coordinatorLayout, binding_emptyState, recyclerView, saveButton);
    }
    // Here id still holds the resource ID of the failed lookup, and it is resolved to its name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
