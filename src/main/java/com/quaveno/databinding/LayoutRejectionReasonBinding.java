/*
 * Binds the rejection-reason layout, a CardView root with an icon, an inner LinearLayout and two
 * text views, to a typed object. inflate creates the views from the layout and passes the root to
 * bind. bind looks up the four children by id in a fixed order and builds the binding only when
 * all are found. Every public field is therefore non-null once construction succeeds.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class LayoutRejectionReasonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivRejectionIcon;

  @NonNull
  public final LinearLayout llRejectionReason;

  @NonNull
  public final TextView rejectedBy;

  @NonNull
  public final TextView rejectionReason;

  private LayoutRejectionReasonBinding(@NonNull CardView rootView,
      @NonNull ImageView ivRejectionIcon, @NonNull LinearLayout llRejectionReason,
      @NonNull TextView rejectedBy, @NonNull TextView rejectionReason) {
    this.rootView = rootView;
    this.ivRejectionIcon = ivRejectionIcon;
    this.llRejectionReason = llRejectionReason;
    this.rejectedBy = rejectedBy;
    this.rejectionReason = rejectionReason;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRejectionReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRejectionReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins it below when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rejection_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRejectionReasonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, container, rejected-by, reason. If, say, both text views are absent, id
    // still holds rejected_by when the break fires, so only that first missing id is named.
    missingId: {
      id = R.id.iv_rejection_icon;
      ImageView ivRejectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectionIcon == null) {
        break missingId;
      }

      id = R.id.ll_rejection_reason;
      LinearLayout llRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectionReason == null) {
        break missingId;
      }

      id = R.id.rejected_by;
      TextView rejectedBy = ViewBindings.findChildViewById(rootView, id);
      if (rejectedBy == null) {
        break missingId;
      }

      id = R.id.rejection_reason;
      TextView rejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReason == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CardView.
      return new LayoutRejectionReasonBinding((CardView) rootView, ivRejectionIcon,
          llRejectionReason, rejectedBy, rejectionReason);
    }
    // getResourceName resolves the failed id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
