/*
 * Binds the three-month rule screen from R.layout.activity_three_month_rule: bind checks for the
 * app bar, the save button and the views under the ids no and yes, in that order. The app bar view
 * and both of those views are wrapped by their own bind methods, so no and yes come out as two
 * bindings of the same MyRadioButtonContentBinding type. Any missing id aborts with a
 * NullPointerException naming it.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class ActivityThreeMonthRuleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * no and yes are two nested bindings of one type over separate subtrees; they differ only in
   * which id bind took them from.
   */
  @NonNull
  public final MyRadioButtonContentBinding no;

  @NonNull
  public final MyRadioButtonContentBinding yes;

  private ActivityThreeMonthRuleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull Button btnSave,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull MyRadioButtonContentBinding no,
      @NonNull MyRadioButtonContentBinding yes) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.coordinatorLayout = coordinatorLayout;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeMonthRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeMonthRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_three_month_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeMonthRuleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // Root reused as coordinatorLayout; a root of another type throws ClassCastException here,
      // after the app bar and save button were already checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.no;
      // Looked up as a plain View because it is only passed on to the nested bind.
      View no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }
      // Built before yes is looked up, so if yes is missing this nested binding is dropped when
      // the exception is thrown.
      MyRadioButtonContentBinding binding_no = MyRadioButtonContentBinding.bind(no);

      id = R.id.yes;
      View yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }
      MyRadioButtonContentBinding binding_yes = MyRadioButtonContentBinding.bind(yes);

      // Each argument is non-null here, and the root is passed both as rootView and as
      // coordinatorLayout.
      return new ActivityThreeMonthRuleBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          btnSave, coordinatorLayout, binding_no, binding_yes);
    }
    // For example, with btn_save and yes both absent, the block is left at btn_save, so id
    // resolves to that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
