/*
 * Wraps the currency-selector screen layout, giving typed handles to its app bar, toolbar, search
 * view, list and empty-state block. inflate creates the view tree from the layout and passes it to
 * bind, which looks up six required views in order and throws on the first missing one, naming it
 * by resource name. The empty-state view comes back wrapped in its own nested binding rather than
 * as a raw view. Fields are final and set only in the private constructor.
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
import com.quaveno.ui.views.MySearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCurrencySelectorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding for an included layout, not a view; its children are reached through this
   * object.
   */
  @NonNull
  public final NoSearchResultsLayoutBinding emptyState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MySearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCurrencySelectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NoSearchResultsLayoutBinding emptyState, @NonNull RecyclerView recyclerView,
      @NonNull MySearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyState = emptyState;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencySelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and has no parent-derived layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencySelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_currency_selector, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent at this point throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencySelectorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is used as is rather than searched for; if it is not a CoordinatorLayout the cast
      // throws before any later lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so the nested bind always gets a real
      // view.
      NoSearchResultsLayoutBinding binding_emptyState = NoSearchResultsLayoutBinding.bind(emptyState);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      // The generic lookup returns the app's own search view type; a view with this id of another
      // class would throw ClassCastException on assignment.
      MySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCurrencySelectorBinding((CoordinatorLayout) rootView, appbar,
          coordinatorLayout, binding_emptyState, recyclerView, searchView, toolbar);
    }
    // The error path is shared by all five lookups; id tells which one failed, since each lookup
    // overwrites it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
