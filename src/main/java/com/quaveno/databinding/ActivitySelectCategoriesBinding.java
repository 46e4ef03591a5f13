/*
 * Holds non-null references to the views of the category selection layout, whose root is a
 * CoordinatorLayout. inflate inflates the layout and hands its root to bind. bind looks up seven
 * children in order and throws a NullPointerException naming the first one that is missing. The
 * root also fills the coordinatorLayout field, so that field and rootView point at the same
 * object.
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

public final class ActivitySelectCategoriesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final InFlowActionButton btnAction;

  @NonNull
  public final ComposeView categoriesList;

  /**
   * The same object as rootView; it is taken from the root itself, not found by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flShowReceipt;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final MySearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySelectCategoriesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull InFlowActionButton btnAction,
      @NonNull ComposeView categoriesList, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout flShowReceipt, @NonNull ImageView ivReceipt,
      @NonNull MySearchView searchView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAction = btnAction;
    this.categoriesList = categoriesList;
    this.coordinatorLayout = coordinatorLayout;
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
  public static ActivitySelectCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the inflater derive layout params, while attachToRoot false keeps the
   * returned view the layout root. Attachment happens explicitly afterwards and needs a non-null
   * parent when attachToParent is true.
   */
  @NonNull
  public static ActivitySelectCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCategoriesBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after the labeled block can name
    // the view that came back null.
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

      id = R.id.categories_list;
      ComposeView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a root that is not a CoordinatorLayout
      // throws ClassCastException before fl_show_receipt and the later views are checked. No id is
      // assigned here because the root itself cannot be missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      // This cast repeats the one above and cannot fail once that one has passed.
      return new ActivitySelectCategoriesBinding((CoordinatorLayout) rootView, appbar, btnAction,
          categoriesList, coordinatorLayout, flShowReceipt, ivReceipt, searchView, toolbar);
    }
    // Converts the numeric id to its package:type/entry resource name for the message; only the
    // first view missing in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
