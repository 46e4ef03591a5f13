/*
 * Binds the layout_approvals_loading_state layout, whose root is a ShimmerFrameLayout, and exposes
 * two TextViews found by id. bind looks them up in order and returns the holder only when both
 * exist; otherwise it throws, naming the missing one.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class LayoutApprovalsLoadingStateBinding implements ViewBinding {
  /**
   * getRoot returns this view typed as ShimmerFrameLayout, so callers need no cast to use it.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView tvNeedYourAttention;

  @NonNull
  public final TextView tvNumberOfExpenses;

  private LayoutApprovalsLoadingStateBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull TextView tvNeedYourAttention, @NonNull TextView tvNumberOfExpenses) {
    this.rootView = rootView;
    this.tvNeedYourAttention = tvNeedYourAttention;
    this.tvNumberOfExpenses = tvNumberOfExpenses;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApprovalsLoadingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApprovalsLoadingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so a null parent is allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.layout_approvals_loading_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApprovalsLoadingStateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // tv_need_your_attention is looked up first; if it is missing, tv_number_of_expenses is never
    // searched for and the message names the first.
    missingId: {
      id = R.id.tv_need_your_attention;
      TextView tvNeedYourAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedYourAttention == null) {
        break missingId;
      }

      id = R.id.tv_number_of_expenses;
      TextView tvNumberOfExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfExpenses == null) {
        break missingId;
      }

      // A root that is not a ShimmerFrameLayout makes this cast throw ClassCastException.
      return new LayoutApprovalsLoadingStateBinding((ShimmerFrameLayout) rootView,
          tvNeedYourAttention, tvNumberOfExpenses);
    }
    // id still names the lookup that broke out; getResourceName renders it as package:id/name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
