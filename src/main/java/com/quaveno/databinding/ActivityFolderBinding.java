/*
 * Looks up each view of the folder screen's layout once and keeps it in a final field, so callers
 * reach every view without further searches. inflate creates the layout, optionally adds it to a
 * parent, then hands the root to bind. bind checks each required child in a fixed order and either
 * builds the binding or throws NullPointerException naming the first id it did not find. The root
 * also fills the coordinatorLayout field and is what getRoot returns, and the approvals action bar
 * is resolved through its own binding's bind, so a view missing inside it fails there.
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
 * Holds the views of activity_folder. collapsingToolbar is a direct child of appbar, so its layout
 * params are AppBarLayout.LayoutParams. approvalsActionBar is an included layout's binding.
 */
public final class ActivityFolderBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout; kept private and exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Binding of the included bar, not a view; its root is the view found under
   * approvals_action_bar.
   */
  @NonNull
  public final ApprovalsOverviewActionsBarBinding approvalsActionBar;

  @NonNull
  public final Button btnSubmitFolder;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Not looked up by id: bind casts the root itself into this field.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * This class only finds the ComposeView; nothing here sets its content.
   */
  @NonNull
  public final ComposeView expenseStatusChip;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView rejectionReasonView;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvFolderNumberOfItems;

  @NonNull
  public final TextView tvFolderToolbarAction;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private: instances come only from bind after every lookup succeeded, so no field is null.
   */
  private ActivityFolderBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ApprovalsOverviewActionsBarBinding approvalsActionBar,
      @NonNull Button btnSubmitFolder, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout emptyView,
      @NonNull ComposeView expenseStatusChip, @NonNull FloatingActionButton fab,
      @NonNull RecyclerView recyclerView, @NonNull ComposeView rejectionReasonView,
      @NonNull MySwipeRefreshLayout swipeRefreshLayout, @NonNull MaterialToolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvFolderName,
      @NonNull TextView tvFolderNumberOfItems, @NonNull TextView tvFolderToolbarAction,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.approvalsActionBar = approvalsActionBar;
    this.btnSubmitFolder = btnSubmitFolder;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.expenseStatusChip = expenseStatusChip;
    this.fab = fab;
    this.recyclerView = recyclerView;
    this.rejectionReasonView = rejectionReasonView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvFolderName = tvFolderName;
    this.tvFolderNumberOfItems = tvFolderNumberOfItems;
    this.tvFolderToolbarAction = tvFolderToolbarAction;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; with no container, the root's layout_ attributes have
   * nothing to build LayoutParams from until the caller attaches the root, for example through
   * setContentView.
   */
  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Fails at addView if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_folder, parent, false);
    if (attachToParent) {
      // Because parent was passed to inflate, root already carries LayoutParams built by parent,
      // and addView keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFolderBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each break leaves id at the failed lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.appbar;
      // Searches the descendants of rootView but not rootView itself, so views nested inside other
      // containers are found too.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.approvals_action_bar;
      // Looked up as a plain View because its concrete type belongs to the included layout's own
      // root.
      View approvalsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (approvalsActionBar == null) {
        break missingId;
      }
      // A broken included layout throws from its own bind, before the remaining views here are
      // checked.
      ApprovalsOverviewActionsBarBinding binding_approvalsActionBar =
          ApprovalsOverviewActionsBarBinding.bind(approvalsActionBar);

      id = R.id.btn_submit_folder;
      // Typed lookups cast at assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id report.
      Button btnSubmitFolder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFolder == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException at this cast, which runs once the four
      // lookups above have succeeded.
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

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_folder_number_of_items;
      TextView tvFolderNumberOfItems = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderNumberOfItems == null) {
        break missingId;
      }

      id = R.id.tv_folder_toolbar_action;
      TextView tvFolderToolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderToolbarAction == null) {
        break missingId;
      }

      // Last of the sixteen id lookups; passing it means every required view exists.
      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityFolderBinding((CoordinatorLayout) rootView, appbar,
          binding_approvalsActionBar, btnSubmitFolder, collapsingToolbar, coordinatorLayout,
          emptyView, expenseStatusChip, fab, recyclerView, rejectionReasonView, swipeRefreshLayout,
          toolbar, toolbarTitle, tvFolderName, tvFolderNumberOfItems, tvFolderToolbarAction,
          tvTotal);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
