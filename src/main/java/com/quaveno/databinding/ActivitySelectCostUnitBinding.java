/*
 * Holds non-null references to the views of the cost unit selection layout. Two included
 * sub-layouts are exposed as their own binding objects rather than as bare views. inflate inflates
 * the layout and defers to bind. bind checks the views in a fixed order, wraps empty_state and
 * error_state in their nested binding types, and throws a NullPointerException naming the first id
 * it cannot find. The CoordinatorLayout root is stored twice, as rootView and as
 * coordinatorLayout.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.InFlowActionButton;
import com.quaveno.ui.views.MySearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivitySelectCostUnitBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final InFlowActionButton btnAction;

  /**
   * Same object as rootView, filled by casting the root rather than by a lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView costUnits;

  /**
   * Nested binding wrapping the view found under empty_state; callers reach that sub-layout's
   * views through it.
   */
  @NonNull
  public final NoSearchResultsLayoutBinding emptyState;

  /**
   * Nested binding wrapping the view found under error_state, built the same way as emptyState.
   */
  @NonNull
  public final CostUnitSearchGenericErrorLayoutBinding errorState;

  @NonNull
  public final FrameLayout flShowReceipt;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final MySearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySelectCostUnitBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull InFlowActionButton btnAction,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ComposeView costUnits,
      @NonNull NoSearchResultsLayoutBinding emptyState,
      @NonNull CostUnitSearchGenericErrorLayoutBinding errorState,
      @NonNull FrameLayout flShowReceipt, @NonNull ImageView ivReceipt,
      @NonNull MySearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.costUnits = costUnits;
    this.emptyState = emptyState;
    this.errorState = errorState;
    this.flShowReceipt = flShowReceipt;
    this.ivReceipt = ivReceipt;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCostUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the root is attached by hand
   * afterwards, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySelectCostUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_cost_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCostUnitBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The cast comes after appbar and btn_action are found but before cost_units, so a root of
      // the wrong type throws ClassCastException at this point instead of reporting later missing
      // views.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.cost_units;
      ComposeView costUnits = ViewBindings.findChildViewById(rootView, id);
      if (costUnits == null) {
        break missingId;
      }

      id = R.id.empty_state;
      // Fetched as a plain View, so only its presence is checked here before it is handed to the
      // nested binding.
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // The nested bind runs before error_state and the later views are looked up, so anything it
      // throws surfaces ahead of this method's own checks for those views.
      NoSearchResultsLayoutBinding binding_emptyState = NoSearchResultsLayoutBinding.bind(emptyState);

      id = R.id.error_state;
      View errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }
      // As with empty_state, the nested bind is reached only once the null check has passed.
      CostUnitSearchGenericErrorLayoutBinding binding_errorState = CostUnitSearchGenericErrorLayoutBinding.bind(errorState);

      id = R.id.fl_show_receipt;
      FrameLayout flShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (flShowReceipt == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.search_view;
      MySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySelectCostUnitBinding((CoordinatorLayout) rootView, appbar, btnAction,
          coordinatorLayout, costUnits, binding_emptyState, binding_errorState, flShowReceipt,
          ivReceipt, searchView, toolbar);
    }
    // Turns the stored id into its package:type/entry name, so the message identifies the first
    // required view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
