/*
 * Binds the expenses list layout, a SwipeRefreshLayout root wrapping a RecyclerView, to a typed
 * object. inflate builds the views and hands the root to bind. bind finds the RecyclerView by id
 * among the views under the root and throws if it is absent.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class LayoutExpensesListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private LayoutExpensesListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpensesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating against a null parent leaves the root's layout_ attributes unapplied, since there
    // is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpensesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_expenses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpensesListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutExpensesListBinding((SwipeRefreshLayout) rootView, recyclerView);
    }
    // Reached only after the lookup fails. getResourceName turns the numeric id into its
    // package:type/name form for the message, here the recycler_view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
