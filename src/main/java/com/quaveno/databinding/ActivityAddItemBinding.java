/*
 * Binds the views of the activity_add_item layout to typed fields. The inflate overloads inflate
 * that layout and pass its root to bind, which finds the app bar include and the recycler view by
 * id and wraps the include in LayoutAppbarBinding. The root is cast to CoordinatorLayout and
 * stored both as rootView, returned by getRoot(), and as coordinatorLayout. A missing child makes
 * bind throw a NullPointerException naming its resource.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class ActivityAddItemBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddItemBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and the parent only supplies layout parameters;
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_add_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      View appBarLayout;
      id = R.id.app_bar_layout;
      appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      // The root is used as the coordinator layout with no lookup, so a root of another type fails
      // here with ClassCastException instead of the missing-view message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAddItemBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          coordinatorLayout, recyclerView);
    }
    // id still holds the lookup that failed, e.g. R.id.recycler_view when only the app bar was
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
