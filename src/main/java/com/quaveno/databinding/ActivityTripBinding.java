/*
 * Binds the activity_trip layout to typed fields so the trip screen can reach its header, list,
 * buttons and Compose slots without repeated id lookups. Callers either use inflate, which
 * inflates detached, optionally adds the root to a parent and then hands the root to bind, or call
 * bind directly on a view already inflated from that layout. bind looks up eighteen children in
 * field-name order, stops at the first absent one and throws with its resource name. Otherwise it
 * passes every view to the private constructor, whose final fields are set once and never
 * reassigned.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.quaveno.R;
import com.quaveno.ui.views.MySwipeRefreshLayout;

/**
 * Holds the views of activity_trip. collapsingToolbar is a direct child of appbar, so its layout
 * params are AppBarLayout.LayoutParams. The toolbar carries menu_trip. approvalsActionBar is an
 * included layout's binding.
 */
public final class ActivityTripBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout, since bind takes both from the one root view; getRoot
   * returns this field.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Wraps the included action bar's root, so its approve and reject buttons are reached through
   * this nested binding rather than as fields here.
   */
  @NonNull
  public final ApprovalsOverviewActionsBarBinding approvalsActionBar;

  @NonNull
  public final Button btnSubmitTrip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same instance
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ComposeView expenseStatusChip;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fabThreeMonthRuleDetected;

  @NonNull
  public final ComposeView perDiemInHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView rejectionReasonView;

  /**
   * Typed to the app's own subclass, so a plain SwipeRefreshLayout under that id would fail the
   * cast in bind.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvDeleteWholeTrip;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null.
   */
  private ActivityTripBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ApprovalsOverviewActionsBarBinding approvalsActionBar, @NonNull Button btnSubmitTrip,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout emptyView,
      @NonNull ComposeView expenseStatusChip, @NonNull FloatingActionButton fab,
      @NonNull FloatingActionButton fabThreeMonthRuleDetected, @NonNull ComposeView perDiemInHeader,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView rejectionReasonView,
      @NonNull MySwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvDeleteWholeTrip,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.approvalsActionBar = approvalsActionBar;
    this.btnSubmitTrip = btnSubmitTrip;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.expenseStatusChip = expenseStatusChip;
    this.fab = fab;
    this.fabThreeMonthRuleDetected = fabThreeMonthRuleDetected;
    this.perDiemInHeader = perDiemInHeader;
    this.recyclerView = recyclerView;
    this.rejectionReasonView = rejectionReasonView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvDeleteWholeTrip = tvDeleteWholeTrip;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes are dropped until a container attaches it.
    return inflate(inflater, null, false);
  }

  /**
   * Fails at addView if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_trip, parent, false);
    // When a parent is given, the inflater already built LayoutParams from it, so addView keeps
    // the sizes written in the XML.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws while the root is already inside parent.
    return bind(root);
  }

  /**
   * Usable on a view inflated elsewhere, such as through setContentView; the argument must be the
   * layout's root, not a descendant, because the root itself is cast.
   */
  @NonNull
  public static ActivityTripBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each break leaves id at the failed lookup, so only the first missing view is reported.
    missingId: {
      // Lookups run in field-name order, which decides which id is named when several are absent:
      // with fab and tv_total both missing, the message names fab.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.approvals_action_bar;
      // Fetched as a plain View because the nested binding does its own typed casts.
      View approvalsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (approvalsActionBar == null) {
        break missingId;
      }
      // The nested bind checks btn_approve and btn_reject and throws with their names, so a broken
      // include fails here before btn_submit_trip is looked up.
      ApprovalsOverviewActionsBarBinding binding_approvalsActionBar =
          ApprovalsOverviewActionsBarBinding.bind(approvalsActionBar);

      id = R.id.btn_submit_trip;
      Button btnSubmitTrip = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitTrip == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // This cast runs mid-sequence, so a root that is not a CoordinatorLayout throws
      // ClassCastException here once the first four lookups have passed, before empty_view is
      // checked.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.expense_status_chip;
      ComposeView expenseStatusChip = ViewBindings.findChildViewById(rootView, id);
      if (expenseStatusChip == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab_three_month_rule_detected;
      FloatingActionButton fabThreeMonthRuleDetected = ViewBindings.findChildViewById(rootView, id);
      if (fabThreeMonthRuleDetected == null) {
        break missingId;
      }

      id = R.id.per_diem_in_header;
      ComposeView perDiemInHeader = ViewBindings.findChildViewById(rootView, id);
      if (perDiemInHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rejection_reason_view;
      ComposeView rejectionReasonView = ViewBindings.findChildViewById(rootView, id);
      if (rejectionReasonView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // The generic lookup's result is cast to the local's type on assignment, so a view of
      // another class under this id throws ClassCastException instead of reaching the null check.
      MySwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_delete_whole_trip;
      TextView tvDeleteWholeTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteWholeTrip == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityTripBinding((CoordinatorLayout) rootView, appbar,
          binding_approvalsActionBar, btnSubmitTrip, collapsingToolbar, coordinatorLayout,
          emptyView, expenseStatusChip, fab, fabThreeMonthRuleDetected, perDiemInHeader,
          recyclerView, rejectionReasonView, swipeRefreshLayout, toolbar, toolbarTitle,
          tvDeleteWholeTrip, tvSubtitle, tvTitle, tvTotal);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName yields the full name in package:id/entry form, so the message names the
    // view, for example its tv_total entry, rather than a raw integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
