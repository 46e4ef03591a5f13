/*
 * Binds the activity_reimbursable layout to typed references through the same inflate-then-bind
 * path: inflate creates the layout and bind resolves each required child before the private
 * constructor runs. Three children are roots of other bound layouts, so bind wraps them in
 * LayoutAppbarBinding or MyRadioButtonContentBinding rather than keeping the raw views. A missing
 * id ends bind with a NullPointerException naming that id.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.InFlowActionButton;

public final class ActivityReimbursableBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final InFlowActionButton btnAction;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flShowReceipt;

  @NonNull
  public final ImageView ivReceipt;

  /**
   * no and yes share one binding type but each wraps a different root found under its own id.
   */
  @NonNull
  public final MyRadioButtonContentBinding no;

  @NonNull
  public final MyRadioButtonContentBinding yes;

  private ActivityReimbursableBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull InFlowActionButton btnAction,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flShowReceipt,
      @NonNull ImageView ivReceipt, @NonNull MyRadioButtonContentBinding no,
      @NonNull MyRadioButtonContentBinding yes) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.flShowReceipt = flShowReceipt;
    this.ivReceipt = ivReceipt;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReimbursableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReimbursableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to parent only when asked; a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reimbursable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReimbursableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check skips the constructor; id then holds the id that was missing. If
    // iv_receipt is absent, the message names it and no and yes are never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Only the included root's presence is checked here; resolving its inner views is left to
      // LayoutAppbarBinding.bind, which runs before the remaining lookups.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root itself fills coordinatorLayout; a root of another class throws ClassCastException
      // here.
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

      id = R.id.no;
      View no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      // Each radio row is wrapped as soon as it is found, so no is bound before yes is looked up.
      MyRadioButtonContentBinding binding_no = MyRadioButtonContentBinding.bind(no);

      id = R.id.yes;
      View yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }
      MyRadioButtonContentBinding binding_yes = MyRadioButtonContentBinding.bind(yes);

      return new ActivityReimbursableBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          btnAction, coordinatorLayout, flShowReceipt, ivReceipt, binding_no, binding_yes);
    }
    // The numeric id is turned into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
