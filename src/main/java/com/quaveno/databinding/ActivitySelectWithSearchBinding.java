/*
 * Holds non-null references to the views of the select-with-search layout, whose root is a
 * CoordinatorLayout and whose list area is a ComposeView stored as customAttributes. inflate
 * inflates the layout and passes its root to bind. bind looks up seven children in a fixed order
 * and throws a NullPointerException naming the first one that is missing. The root is stored both
 * as rootView and as coordinatorLayout.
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

public final class ActivitySelectWithSearchBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final InFlowActionButton btnAction;

  /**
   * The same object as rootView, taken from the root by a cast rather than found by id.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ComposeView customAttributes;

  @NonNull
  public final FrameLayout flShowReceipt;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final MySearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySelectWithSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull InFlowActionButton btnAction,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull ComposeView customAttributes,
      @NonNull FrameLayout flShowReceipt, @NonNull ImageView ivReceipt,
      @NonNull MySearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.customAttributes = customAttributes;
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
  public static ActivitySelectWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against the parent for layout params but without attaching, then attaches explicitly;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ActivitySelectWithSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_with_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWithSearchBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the code after the labeled block knows which
    // view was null.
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

      // The root is cast after btn_action but before custom_attributes, so a root that is not a
      // CoordinatorLayout throws ClassCastException here and the later views are never checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.custom_attributes;
      ComposeView customAttributes = ViewBindings.findChildViewById(rootView, id);
      if (customAttributes == null) {
        break missingId;
      }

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

      // The second cast of the same root cannot fail once the earlier one succeeded.
      return new ActivitySelectWithSearchBinding((CoordinatorLayout) rootView, appbar, btnAction,
          coordinatorLayout, customAttributes, flShowReceipt, ivReceipt, searchView, toolbar);
    }
    // Resolves the id to its package:type/entry name; if several views are missing, only the first
    // one in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
