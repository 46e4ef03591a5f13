/*
 * Binds the dialog_expense_status_details_in_review layout. Its LinearLayout root holds a positive
 * MaterialButton, a status chip, a description and, for both accountants and supervisors, a
 * TextView, a ProgressBar and a status badge. The two inflate methods build the view tree and end
 * in bind. bind resolves all nine children in a fixed order and creates the binding only when
 * every one exists; otherwise it throws with the missing view's resource name. The binding only
 * holds these references and never reassigns them.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.button.MaterialButton;

public final class DialogExpenseStatusDetailsInReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountantsStatusBadge;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ProgressBar progressBarAccountants;

  @NonNull
  public final ProgressBar progressBarSupervisors;

  @NonNull
  public final TextView statusChip;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView supervisorsStatusBadge;

  @NonNull
  public final TextView tvAccountants;

  @NonNull
  public final TextView tvSupervisors;

  private DialogExpenseStatusDetailsInReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountantsStatusBadge, @NonNull MaterialButton btnPositive,
      @NonNull ProgressBar progressBarAccountants, @NonNull ProgressBar progressBarSupervisors,
      @NonNull TextView statusChip, @NonNull TextView statusDescription,
      @NonNull TextView supervisorsStatusBadge, @NonNull TextView tvAccountants,
      @NonNull TextView tvSupervisors) {
    this.rootView = rootView;
    this.accountantsStatusBadge = accountantsStatusBadge;
    this.btnPositive = btnPositive;
    this.progressBarAccountants = progressBarAccountants;
    this.progressBarSupervisors = progressBarSupervisors;
    this.statusChip = statusChip;
    this.statusDescription = statusDescription;
    this.supervisorsStatusBadge = supervisorsStatusBadge;
    this.tvAccountants = tvAccountants;
    this.tvSupervisors = tvSupervisors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpenseStatusDetailsInReviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The root's XML layout
    // attributes therefore yield no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpenseStatusDetailsInReviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_expense_status_details_in_review, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpenseStatusDetailsInReviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // In this Java labeled block, any failed lookup breaks out to the throw that follows, while
    // the success path returns from inside. The code after the block therefore runs only when a
    // view is missing.
    missingId: {
      id = R.id.accountantsStatusBadge;
      TextView accountantsStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountantsStatusBadge == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.progressBarAccountants;
      ProgressBar progressBarAccountants = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAccountants == null) {
        break missingId;
      }

      id = R.id.progressBarSupervisors;
      ProgressBar progressBarSupervisors = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSupervisors == null) {
        break missingId;
      }

      // The XML IDs mix styles here: status_chip and status_description map to camelCase fields,
      // while the other IDs already match their field names.
      id = R.id.status_chip;
      TextView statusChip = ViewBindings.findChildViewById(rootView, id);
      if (statusChip == null) {
        break missingId;
      }

      id = R.id.status_description;
      TextView statusDescription = ViewBindings.findChildViewById(rootView, id);
      if (statusDescription == null) {
        break missingId;
      }

      id = R.id.supervisorsStatusBadge;
      TextView supervisorsStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (supervisorsStatusBadge == null) {
        break missingId;
      }

      id = R.id.tvAccountants;
      TextView tvAccountants = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountants == null) {
        break missingId;
      }

      id = R.id.tvSupervisors;
      TextView tvSupervisors = ViewBindings.findChildViewById(rootView, id);
      if (tvSupervisors == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Binding a root of another type
      // fails here with ClassCastException, even though every lookup succeeded.
      return new DialogExpenseStatusDetailsInReviewBinding((LinearLayout) rootView,
          accountantsStatusBadge, btnPositive, progressBarAccountants, progressBarSupervisors,
          statusChip, statusDescription, supervisorsStatusBadge, tvAccountants, tvSupervisors);
    }
    // id still holds the ID of the first lookup that failed. For example, if statusChip and
    // tvSupervisors are both missing, only status_chip is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
