/*
 * Binds the dialog_expense_status_details_reported layout: a LinearLayout root with a positive
 * MaterialButton and a single accountant ProgressBar and TextView. Both inflate paths end in bind,
 * which resolves the three children in order and throws naming the first one missing.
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

public final class DialogExpenseStatusDetailsReportedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPositive;

  @NonNull
  public final ProgressBar progressBarAccountant;

  @NonNull
  public final TextView tvAccountant;

  private DialogExpenseStatusDetailsReportedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPositive, @NonNull ProgressBar progressBarAccountant,
      @NonNull TextView tvAccountant) {
    this.rootView = rootView;
    this.btnPositive = btnPositive;
    this.progressBarAccountant = progressBarAccountant;
    this.tvAccountant = tvAccountant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the concrete LinearLayout type rather than View, so callers can use it without
    // casting.
    return rootView;
  }

  @NonNull
  public static DialogExpenseStatusDetailsReportedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExpenseStatusDetailsReportedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by hand below. This keeps root as the
    // inflated layout, so bind searches the right tree. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_expense_status_details_reported, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExpenseStatusDetailsReportedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A successful pass returns from inside this labeled block. Every failed check breaks out with
    // id set to the missing view's ID.
    missingId: {
      id = R.id.btnPositive;
      MaterialButton btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.progressBarAccountant;
      ProgressBar progressBarAccountant = ViewBindings.findChildViewById(rootView, id);
      if (progressBarAccountant == null) {
        break missingId;
      }

      id = R.id.tvAccountant;
      TextView tvAccountant = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountant == null) {
        break missingId;
      }

      return new DialogExpenseStatusDetailsReportedBinding((LinearLayout) rootView, btnPositive,
          progressBarAccountant, tvAccountant);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
