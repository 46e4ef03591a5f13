/*
 * Binds the dialog_expense_status_details_rejected layout, exposing its LinearLayout root, a
 * positive MaterialButton, and three TextViews for the status, the rejection reason and the
 * rejector. The inflate methods produce the view tree and pass it to bind. bind checks the four
 * views in order and throws on the first one missing.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.button.MaterialButton;

public final class DialogExpenseStatusDetailsRejectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvRejectionReason;

  @NonNull
  public final TextView tvRejector;

  /**
   * Private, so a binding can only come from bind, which has already confirmed that every argument
   * was found.
   */
  private DialogExpenseStatusDetailsRejectedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPositive, @NonNull TextView status,
      @NonNull TextView tvRejectionReason, @NonNull TextView tvRejector) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.status = status;
    this.tvRejectionReason = tvRejectionReason;
    this.tvRejector = tvRejector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpenseStatusDetailsRejectedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpenseStatusDetailsRejectedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout's own root; passing the parent
    // still lets its layout params apply.
    View root = inflater.inflate(R.layout.dialog_expense_status_details_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpenseStatusDetailsRejectedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break leaves it on the failing view's ID. With
    // btnPositive missing, for instance, the message names btnPositive even if later views are
    // missing too.
    missingId: {
      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvRejectionReason;
      TextView tvRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectionReason == null) {
        break missingId;
      }

      id = R.id.tvRejector;
      TextView tvRejector = ViewBindings.findChildViewById(rootView, id);
      if (tvRejector == null) {
        break missingId;
      }

      return new DialogExpenseStatusDetailsRejectedBinding((LinearLayout) rootView, btnPositive,
          status, tvRejectionReason, tvRejector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
