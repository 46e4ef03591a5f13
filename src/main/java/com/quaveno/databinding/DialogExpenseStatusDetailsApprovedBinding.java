/*
 * Binds the dialog_expense_status_details_approved layout. Its LinearLayout root holds a positive
 * MaterialButton and, for both accountants and supervisors, a ProgressBar and TextView pair.
 * inflate creates the view tree, optionally adds it to a parent, and hands it to bind. bind looks
 * up all five children and either returns a binding holding them or throws when one is missing.
 * The fields are final and set once in the private constructor, so a binding exists only after
 * every view was found.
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

public final class DialogExpenseStatusDetailsApprovedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ProgressBar progressBarAccountants;

  @NonNull
  public final ProgressBar progressBarSupervisors;

  @NonNull
  public final TextView tvAccountants;

  @NonNull
  public final TextView tvSupervisors;

  private DialogExpenseStatusDetailsApprovedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPositive, @NonNull ProgressBar progressBarAccountants,
      @NonNull ProgressBar progressBarSupervisors, @NonNull TextView tvAccountants,
      @NonNull TextView tvSupervisors) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.progressBarAccountants = progressBarAccountants;
    this.progressBarSupervisors = progressBarSupervisors;
    this.tvAccountants = tvAccountants;
    this.tvSupervisors = tvSupervisors;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExpenseStatusDetailsApprovedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpenseStatusDetailsApprovedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because an inflater asked to attach returns the parent
    // rather than the inflated view. This way bind always receives the layout's own root, and the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_expense_status_details_approved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpenseStatusDetailsApprovedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the view that
    // failed. Lookups run in field order. If both tvAccountants and tvSupervisors are missing, the
    // exception names tvAccountants.
    missingId: {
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

      return new DialogExpenseStatusDetailsApprovedBinding((LinearLayout) rootView, btnPositive,
          progressBarAccountants, progressBarSupervisors, tvAccountants, tvSupervisors);
    }
    // Reached only through a break. The numeric ID is turned into its resource name so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
