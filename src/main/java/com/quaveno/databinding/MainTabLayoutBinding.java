/*
 * Binds the main bottom tab bar layout to a typed object: a LinearLayout root holding five
 * checkable tabs, an image view in the your-expenses tab and a badge view. inflate creates the
 * views and passes the root to bind. bind takes bottomNavBar from the root itself and then finds
 * the seven remaining views by id in a fixed order. The binding is built only when all are found,
 * so every public field is non-null once it exists. The first missing view stops the lookups and
 * is named in a NullPointerException.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.CheckableImageView;
import com.quaveno.ui.views.CheckableLinearLayout;

public final class MainTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind sets both from the root view.
   */
  @NonNull
  public final LinearLayout bottomNavBar;

  @NonNull
  public final CheckableImageView ivTabYourExpenses;

  @NonNull
  public final CheckableLinearLayout tabApprovals;

  @NonNull
  public final CheckableLinearLayout tabBenefits;

  @NonNull
  public final CheckableLinearLayout tabCards;

  @NonNull
  public final CheckableLinearLayout tabStorage;

  @NonNull
  public final CheckableLinearLayout tabYourExpenses;

  /**
   * Typed only as View, so callers get the generic View methods for the badge without a cast.
   */
  @NonNull
  public final View yourExpensesTabBadge;

  private MainTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomNavBar,
      @NonNull CheckableImageView ivTabYourExpenses,
      @NonNull CheckableLinearLayout tabApprovals, @NonNull CheckableLinearLayout tabBenefits,
      @NonNull CheckableLinearLayout tabCards, @NonNull CheckableLinearLayout tabStorage,
      @NonNull CheckableLinearLayout tabYourExpenses, @NonNull View yourExpensesTabBadge) {
    this.rootView = rootView;
    this.bottomNavBar = bottomNavBar;
    this.ivTabYourExpenses = ivTabYourExpenses;
    this.tabApprovals = tabApprovals;
    this.tabBenefits = tabBenefits;
    this.tabCards = tabCards;
    this.tabStorage = tabStorage;
    this.tabYourExpenses = tabYourExpenses;
    this.yourExpensesTabBadge = yourExpensesTabBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. The root is added below
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.main_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as the bar, so no lookup is made and no id is tried for it. A root
      // that is not a LinearLayout throws ClassCastException here, before any child lookup.
      LinearLayout bottomNavBar = (LinearLayout) rootView;

      // Lookup order matters for the message: if tab_cards and tab_storage were both absent, the
      // break fires at tab_cards and only that id is reported.
      id = R.id.iv_tab_your_expenses;
      CheckableImageView ivTabYourExpenses = ViewBindings.findChildViewById(rootView, id);
      if (ivTabYourExpenses == null) {
        break missingId;
      }

      id = R.id.tab_approvals;
      CheckableLinearLayout tabApprovals = ViewBindings.findChildViewById(rootView, id);
      if (tabApprovals == null) {
        break missingId;
      }

      id = R.id.tab_benefits;
      CheckableLinearLayout tabBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tabBenefits == null) {
        break missingId;
      }

      id = R.id.tab_cards;
      CheckableLinearLayout tabCards = ViewBindings.findChildViewById(rootView, id);
      if (tabCards == null) {
        break missingId;
      }

      id = R.id.tab_storage;
      CheckableLinearLayout tabStorage = ViewBindings.findChildViewById(rootView, id);
      if (tabStorage == null) {
        break missingId;
      }

      id = R.id.tab_your_expenses;
      CheckableLinearLayout tabYourExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tabYourExpenses == null) {
        break missingId;
      }

      id = R.id.your_expenses_tab_badge;
      View yourExpensesTabBadge = ViewBindings.findChildViewById(rootView, id);
      if (yourExpensesTabBadge == null) {
        break missingId;
      }

      return new MainTabLayoutBinding((LinearLayout) rootView, bottomNavBar, ivTabYourExpenses,
          tabApprovals, tabBenefits, tabCards, tabStorage, tabYourExpenses, yourExpensesTabBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
