/*
 * Binds the receipts preview layout to typed view references. inflate builds
 * R.layout.activity_receipts_preview and passes its root to bind; a caller can also call bind on a
 * root it already has. bind looks up each required child by id in a fixed order and only then
 * calls the private constructor. If any lookup comes back null, bind throws instead of returning a
 * partly filled object, so every public field is set once an instance exists. Callers then reach
 * the views through the final fields and getRoot.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.CustomViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.rd.PageIndicatorView;

public final class ActivityReceiptsPreviewBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; bind passes the same object here and as coordinatorLayout, so the
   * two fields refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton buttonToolbarDelete;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same instance
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout editReceiptsToolbar;

  @NonNull
  public final FloatingActionButton fabAddNewReceipt;

  @NonNull
  public final FloatingActionButton fabEditScan;

  @NonNull
  public final FloatingActionButton fabMarkItems;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final ImageButton ivToolbarHomeAction;

  @NonNull
  public final LinearLayout layoutMarkItems;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAddNewReceipt;

  @NonNull
  public final TextView tvMobilityBenefitMessage;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, so bind is the only path that builds an instance; it assigns arguments without checks
   * and relies on bind having rejected every null first.
   */
  private ActivityReceiptsPreviewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ImageButton buttonToolbarDelete,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout editReceiptsToolbar,
      @NonNull FloatingActionButton fabAddNewReceipt, @NonNull FloatingActionButton fabEditScan,
      @NonNull FloatingActionButton fabMarkItems, @NonNull FloatingActionButton fabNext,
      @NonNull ImageButton ivToolbarHomeAction, @NonNull LinearLayout layoutMarkItems,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAddNewReceipt, @NonNull TextView tvMobilityBenefitMessage,
      @NonNull TextView tvNext, @NonNull FrameLayout viewContent,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonToolbarDelete = buttonToolbarDelete;
    this.coordinatorLayout = coordinatorLayout;
    this.editReceiptsToolbar = editReceiptsToolbar;
    this.fabAddNewReceipt = fabAddNewReceipt;
    this.fabEditScan = fabEditScan;
    this.fabMarkItems = fabMarkItems;
    this.fabNext = fabNext;
    this.ivToolbarHomeAction = ivToolbarHomeAction;
    this.layoutMarkItems = layoutMarkItems;
    this.pageIndicatorView = pageIndicatorView;
    this.toolbar = toolbar;
    this.tvAddNewReceipt = tvAddNewReceipt;
    this.tvMobilityBenefitMessage = tvMobilityBenefitMessage;
    this.tvNext = tvNext;
    this.viewContent = viewContent;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // This is the view a caller adds to a window or parent; every other field is found among its
    // descendants.
    return rootView;
  }

  @NonNull
  public static ActivityReceiptsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // left to addView below, so bind sees the same root either way.
    View root = inflater.inflate(R.layout.activity_receipts_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, despite the
      // @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptsPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed check breaks out of this labeled block and skips the constructor, so leaving the
    // block normally means a miss and id holds the first id not found. For example, if appbar is
    // found but button_toolbar_delete is not, the error names button_toolbar_delete and the later
    // ids are never checked.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView; null means no descendant carries
      // this id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.button_toolbar_delete;
      ImageButton buttonToolbarDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonToolbarDelete == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout fails here with ClassCastException, not with the
      // missing-view message.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.edit_receipts_toolbar;
      LinearLayout editReceiptsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editReceiptsToolbar == null) {
        break missingId;
      }

      id = R.id.fab_add_new_receipt;
      FloatingActionButton fabAddNewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (fabAddNewReceipt == null) {
        break missingId;
      }

      id = R.id.fab_edit_scan;
      FloatingActionButton fabEditScan = ViewBindings.findChildViewById(rootView, id);
      if (fabEditScan == null) {
        break missingId;
      }

      id = R.id.fab_mark_items;
      FloatingActionButton fabMarkItems = ViewBindings.findChildViewById(rootView, id);
      if (fabMarkItems == null) {
        break missingId;
      }

      id = R.id.fab_next;
      FloatingActionButton fabNext = ViewBindings.findChildViewById(rootView, id);
      if (fabNext == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_home_action;
      ImageButton ivToolbarHomeAction = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarHomeAction == null) {
        break missingId;
      }

      id = R.id.layout_mark_items;
      LinearLayout layoutMarkItems = ViewBindings.findChildViewById(rootView, id);
      if (layoutMarkItems == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_new_receipt;
      TextView tvAddNewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNewReceipt == null) {
        break missingId;
      }

      id = R.id.tv_mobility_benefit_message;
      TextView tvMobilityBenefitMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMobilityBenefitMessage == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class throws ClassCastException rather than returning null.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded.
      return new ActivityReceiptsPreviewBinding((CoordinatorLayout) rootView, appbar,
          buttonToolbarDelete, coordinatorLayout, editReceiptsToolbar, fabAddNewReceipt, fabEditScan,
          fabMarkItems, fabNext, ivToolbarHomeAction, layoutMarkItems, pageIndicatorView, toolbar,
          tvAddNewReceipt, tvMobilityBenefitMessage, tvNext, viewContent, viewPager);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that does not match this class fails on first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
