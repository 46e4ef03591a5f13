/*
 * Binds the invoice-date screen's layout to typed view fields. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by id in a fixed order and stops at
 * the first one that is absent. A missing child aborts with a NullPointerException naming its
 * resource id. Otherwise every view is stored in a final field, so the binding never changes after
 * construction.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.InFlowActionButton;

/**
 * Holds the views of activity_invoice_date. The calendar fragment is placed in
 * fragmentContainerView by the activity.
 */
public final class ActivityInvoiceDateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The app bar is an included layout, so this field holds a nested binding built over the
   * included view, not the view itself.
   */
  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final InFlowActionButton btnAction;

  /**
   * This is the root view itself, cast in bind, so this field and getRoot() return the same
   * object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flShowReceipt;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final TextView ocrChip;

  /**
   * Private, so instances come only from bind, which passes views it has already null-checked.
   */
  private ActivityInvoiceDateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull InFlowActionButton btnAction,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flShowReceipt,
      @NonNull FragmentContainerView fragmentContainerView, @NonNull ImageView ivReceipt,
      @NonNull TextView ocrChip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.flShowReceipt = flShowReceipt;
    this.fragmentContainerView = fragmentContainerView;
    this.ivReceipt = ivReceipt;
    this.ocrChip = ocrChip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached and is never added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_invoice_date, parent, false);
    // When attachToParent is true, the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDateBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The included view is bound at once, so any exception from LayoutAppbarBinding.bind
      // surfaces before btn_action and the later ids are checked.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root has no child id to look up; it is reused here as coordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fl_show_receipt;
      FrameLayout flShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (flShowReceipt == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.ocr_chip;
      TextView ocrChip = ViewBindings.findChildViewById(rootView, id);
      if (ocrChip == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityInvoiceDateBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          btnAction, coordinatorLayout, flShowReceipt, fragmentContainerView, ivReceipt, ocrChip);
    }
    // id still holds the last id assigned, which is the lookup that returned null. For example, if
    // fl_show_receipt is found but fragment_container_view is not, the message names
    // fragment_container_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
