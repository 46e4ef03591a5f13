/*
 * Inflates the activity_merchant_name layout and exposes its required views as final typed fields,
 * so callers need no findViewById calls of their own. Both inflate overloads end in bind. bind
 * looks up each child by id, wraps the app bar child in its own LayoutAppbarBinding, and passes
 * everything to the private constructor. If any required child is absent, bind throws instead of
 * returning, so every binding it returns has all fields set.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.InFlowActionButton;

public final class ActivityMerchantNameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final InFlowActionButton btnAction;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etText;

  @NonNull
  public final FrameLayout flShowReceipt;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final TextView ocrChip;

  private ActivityMerchantNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull InFlowActionButton btnAction,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText etText,
      @NonNull FrameLayout flShowReceipt, @NonNull ImageView ivReceipt,
      @NonNull TextView ocrChip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.etText = etText;
    this.flShowReceipt = flShowReceipt;
    this.ivReceipt = ivReceipt;
    this.ocrChip = ocrChip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Narrows the ViewBinding return type to CoordinatorLayout, so callers get the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMerchantNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMerchantNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout's own root rather than the
    // parent; attaching is left to addView below. When attachToParent is true, parent must be
    // non-null, or the addView call fails on null.
    View root = inflater.inflate(R.layout.activity_merchant_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMerchantNameBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast. A root of another type fails here with
      // ClassCastException, not with the missing-view message, and id still holds btn_action.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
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

      id = R.id.ocr_chip;
      TextView ocrChip = ViewBindings.findChildViewById(rootView, id);
      if (ocrChip == null) {
        break missingId;
      }

      return new ActivityMerchantNameBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          btnAction, coordinatorLayout, etText, flShowReceipt, ivReceipt, ocrChip);
    }
    // Reached only through a break, with id holding the last id tried. For example, if
    // app_bar_layout and btn_action are found but et_text is not, id equals R.id.et_text and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
