/*
 * Binds the activity_expense_summary layout to typed fields. inflate builds the view tree, bind
 * looks up eighteen required children in a fixed order beneath a CoordinatorLayout root, and the
 * private constructor stores them. One child, approvals_action_bar, is not stored as a view but
 * wrapped in an ApprovalsOverviewActionsBarBinding. Three of the children are ComposeViews, found
 * by id like any other view. The first id that cannot be found ends bind with a
 * NullPointerException naming it, so an instance exists only when all lookups succeeded.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityExpenseSummaryBinding implements ViewBinding {
  /**
   * The same object as coordinatorLayout, exposed through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout allItems;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Holds a binding object, built in bind from the view with id approvals_action_bar, rather than
   * that view itself.
   */
  @NonNull
  public final ApprovalsOverviewActionsBarBinding approvalsActionBar;

  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final FrameLayout expenseActionBar;

  @NonNull
  public final ComposeView expenseStatusChip;

  @NonNull
  public final ComposeView infoCard;

  @NonNull
  public final Button moveToContainerButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textCreditCard;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView total;

  @NonNull
  public final ImageView totalAmountEdit;

  @NonNull
  public final TextView totalOtherCurrency;

  @NonNull
  public final LinearLayout totalView;

  @NonNull
  public final ComposeView warningCard;

  /**
   * Twenty parameters with many repeated types (four TextViews, three ComposeViews, two Buttons,
   * two LinearLayouts, two CoordinatorLayouts), so the arguments in bind must follow this exact
   * order; a swap would still compile.
   */
  private ActivityExpenseSummaryBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout allItems, @NonNull AppBarLayout appbar,
      @NonNull ApprovalsOverviewActionsBarBinding approvalsActionBar,
      @NonNull RelativeLayout contentView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView delete, @NonNull FrameLayout expenseActionBar,
      @NonNull ComposeView expenseStatusChip, @NonNull ComposeView infoCard,
      @NonNull Button moveToContainerButton, @NonNull ProgressBar progressBar,
      @NonNull Button submitButton, @NonNull TextView textCreditCard,
      @NonNull MaterialToolbar toolbar, @NonNull TextView total, @NonNull ImageView totalAmountEdit,
      @NonNull TextView totalOtherCurrency, @NonNull LinearLayout totalView,
      @NonNull ComposeView warningCard) {
    this.rootView = rootView;
    this.allItems = allItems;
    this.appbar = appbar;
    this.approvalsActionBar = approvalsActionBar;
    this.contentView = contentView;
    this.coordinatorLayout = coordinatorLayout;
    this.delete = delete;
    this.expenseActionBar = expenseActionBar;
    this.expenseStatusChip = expenseStatusChip;
    this.infoCard = infoCard;
    this.moveToContainerButton = moveToContainerButton;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.textCreditCard = textCreditCard;
    this.toolbar = toolbar;
    this.total = total;
    this.totalAmountEdit = totalAmountEdit;
    this.totalOtherCurrency = totalOtherCurrency;
    this.totalView = totalView;
    this.warningCard = warningCard;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpenseSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the call returns the layout's own root for bind; parent, if given, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_expense_summary, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseSummaryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // Every break leaves this labeled block and lands on the throw after it; only a complete run
    // reaches the return.
    missingId: {
      id = R.id.all_items;
      LinearLayout allItems = ViewBindings.findChildViewById(rootView, id);
      if (allItems == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.approvals_action_bar;
      View approvalsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (approvalsActionBar == null) {
        break missingId;
      }
      // Only the presence of the action bar view is checked first; its inner views are handled by
      // ApprovalsOverviewActionsBarBinding.bind, which runs before content_view and later ids are
      // looked up.
      ApprovalsOverviewActionsBarBinding binding_approvalsActionBar = ApprovalsOverviewActionsBarBinding.bind(approvalsActionBar);

      id = R.id.content_view;
      RelativeLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so no id check applies; a root of another type
      // throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.expense_action_bar;
      FrameLayout expenseActionBar = ViewBindings.findChildViewById(rootView, id);
      if (expenseActionBar == null) {
        break missingId;
      }

      id = R.id.expense_status_chip;
      // If the view under this id is another class, the generic return fails this assignment with
      // ClassCastException instead of the missing-view error.
      ComposeView expenseStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (expenseStatusChip == null) {
        break missingId;
      }

      id = R.id.info_card;
      ComposeView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.move_to_container_button;
      Button moveToContainerButton = ViewBindings.findChildViewById(rootView, id);
      if (moveToContainerButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.text_credit_card;
      TextView textCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (textCreditCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Checked after toolbar and before total_amount_edit; with total and warning_card both
      // missing, this check is the one that breaks out, so total is named in the exception.
      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_amount_edit;
      ImageView totalAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountEdit == null) {
        break missingId;
      }

      id = R.id.total_other_currency;
      TextView totalOtherCurrency = ViewBindings.findChildViewById(rootView, id);
      if (totalOtherCurrency == null) {
        break missingId;
      }

      id = R.id.total_view;
      LinearLayout totalView = ViewBindings.findChildViewById(rootView, id);
      if (totalView == null) {
        break missingId;
      }

      id = R.id.warning_card;
      ComposeView warningCard = ViewBindings.findChildViewById(rootView, id);
      if (warningCard == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, and binding_approvalsActionBar
      // goes in, not the raw approvalsActionBar view.
      return new ActivityExpenseSummaryBinding((CoordinatorLayout) rootView, allItems, appbar,
          binding_approvalsActionBar, contentView, coordinatorLayout, delete, expenseActionBar,
          expenseStatusChip, infoCard, moveToContainerButton, progressBar, submitButton,
          textCreditCard, toolbar, total, totalAmountEdit, totalOtherCurrency, totalView,
          warningCard);
    }
    // getResourceName turns the id into its package:type/entry name, for example one ending in
    // id/warning_card when only that last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
