/*
 * Holds typed references to the views of the activity_mileage_dates layout. inflate builds the
 * layout and passes its root to bind; bind finds seven children by id, wraps the app bar include
 * in LayoutAppbarBinding, and uses the root, cast to CoordinatorLayout, as both getRoot() and
 * coordinatorLayout. The start and end dates are bound as two different view classes,
 * CheckedTextView and CheckableTextView, so their fields expose different types. A missing child
 * ends bind with a NullPointerException naming it.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.CheckableTextView;
import com.quaveno.ui.views.InFlowActionButton;

public final class ActivityMileageDatesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final InFlowActionButton btnAction;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llEndDateContainer;

  @NonNull
  public final LinearLayout llReturnedOnSameDate;

  @NonNull
  public final SwitchCompat switchReturnedOnSameDate;

  @NonNull
  public final CheckableTextView tvEndDate;

  @NonNull
  public final CheckedTextView tvStartDate;

  private ActivityMileageDatesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull InFlowActionButton btnAction,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout llEndDateContainer,
      @NonNull LinearLayout llReturnedOnSameDate, @NonNull SwitchCompat switchReturnedOnSameDate,
      @NonNull CheckableTextView tvEndDate, @NonNull CheckedTextView tvStartDate) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.llEndDateContainer = llEndDateContainer;
    this.llReturnedOnSameDate = llReturnedOnSameDate;
    this.switchReturnedOnSameDate = switchReturnedOnSameDate;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMileageDatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only supplies layout parameters, and
    // attachToParent true needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_mileage_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageDatesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The include's view is located first and only then handed to LayoutAppbarBinding.bind, so a
      // missing include is reported under app_bar_layout here and the nested bind is never called.
      View appBarLayout;
      id = R.id.app_bar_layout;
      appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is used as the coordinator layout without a lookup, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.ll_end_date_container;
      LinearLayout llEndDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEndDateContainer == null) {
        break missingId;
      }

      id = R.id.ll_returned_on_same_Date;
      LinearLayout llReturnedOnSameDate = ViewBindings.findChildViewById(rootView, id);
      if (llReturnedOnSameDate == null) {
        break missingId;
      }

      id = R.id.switch_returned_on_same_date;
      SwitchCompat switchReturnedOnSameDate = ViewBindings.findChildViewById(rootView, id);
      if (switchReturnedOnSameDate == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      // The variable's declared type decides the generic cast, so the view with this id must be a
      // CheckableTextView (or subclass), while tv_start_date below must be a CheckedTextView;
      // otherwise a ClassCastException is thrown instead of the missing-view error.
      CheckableTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      CheckedTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every field of the binding is non-null.
      return new ActivityMileageDatesBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          btnAction, coordinatorLayout, llEndDateContainer, llReturnedOnSameDate,
          switchReturnedOnSameDate, tvEndDate, tvStartDate);
    }
    // id still holds the failed lookup, e.g. R.id.tv_start_date when only the last view is
    // missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
