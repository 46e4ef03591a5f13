/*
 * Binds the add-expense screen layout to typed fields: a CoordinatorLayout root holding an
 * included app bar and a RecyclerView. inflate creates the view tree and hands it to bind. bind
 * looks up each required child, wraps the app bar in its own binding, and throws a
 * NullPointerException naming the first absent ID.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class ActivityAddExpenseBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final LayoutAppbarBinding appBarLayout;

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  private ActivityAddExpenseBinding(CoordinatorLayout rootView,
      LayoutAppbarBinding appBarLayout, CoordinatorLayout coordinatorLayout,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityAddExpenseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAddExpenseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back instead of the parent. Attaching
    // is a separate addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAddExpenseBinding bind(View rootView) {
    int id;
    // When a child is missing, the code breaks out of this block with id still set to that child's
    // resource ID, which the code after the block uses for the message.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      // The root itself serves as coordinatorLayout without a lookup. A root of another type
      // therefore raises ClassCastException instead of the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAddExpenseBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          coordinatorLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
