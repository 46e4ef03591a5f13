/*
 * Binds the activity_payment_amount layout, with a CoordinatorLayout root, to typed fields: an app
 * bar binding, an action button, a CursorAtEndEditText, a FrameLayout, an ImageView and two text
 * views. inflate builds the tree and calls bind. bind verifies seven children in a fixed order and
 * wraps the app bar in a LayoutAppbarBinding. It either returns a fully populated binding or
 * throws a NullPointerException naming the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.CursorAtEndEditText;
import com.quaveno.ui.views.InFlowActionButton;

public final class ActivityPaymentAmountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final InFlowActionButton btnAction;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CursorAtEndEditText etAmount;

  @NonNull
  public final FrameLayout flShowReceipt;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final TextView ocrChip;

  @NonNull
  public final TextView tvCurrency;

  private ActivityPaymentAmountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull InFlowActionButton btnAction,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CursorAtEndEditText etAmount,
      @NonNull FrameLayout flShowReceipt, @NonNull ImageView ivReceipt, @NonNull TextView ocrChip,
      @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.etAmount = etAmount;
    this.flShowReceipt = flShowReceipt;
    this.ivReceipt = ivReceipt;
    this.ocrChip = ocrChip;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned and can be bound; attaching is done by
    // addView only when asked, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentAmountBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // A nested binding for the app bar child, so its inner views are reached through
      // appBarLayout.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is reused here with no lookup, which leaves id at btn_action; a root of another
      // type throws ClassCastException rather than the missing-view exception.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.et_amount;
      CursorAtEndEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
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

      id = R.id.tv_currency;
      // tv_currency is checked last, so it is reported only when all six earlier children were
      // found.
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // Reached only when none of the seven checks broke out, so no field passed to the
      // constructor is null.
      return new ActivityPaymentAmountBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          btnAction, coordinatorLayout, etAmount, flShowReceipt, ivReceipt, ocrChip, tvCurrency);
    }
    // For example, if iv_receipt is absent, the loop of checks stops there with id equal to
    // R.id.iv_receipt, and ocr_chip and tv_currency are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
