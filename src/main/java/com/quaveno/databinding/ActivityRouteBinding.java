/*
 * Binds the activity_route layout to typed references. inflate creates the layout and hands its
 * root to bind, which resolves an included app bar, an action button, a floating button, two
 * switches and two location text views in a fixed order. Only when all are found does it call the
 * private constructor, with the root also filling coordinatorLayout. The first missing id stops
 * the lookups, and bind throws a NullPointerException naming that id, so no instance is ever built
 * with a view absent.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.ComposeSwitch;
import com.quaveno.ui.views.InFlowActionButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ActivityRouteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final InFlowActionButton btnAction;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ExtendedFloatingActionButton fabReuseOldMileage;

  /**
   * Both switches share the ComposeSwitch type and are told apart only by their ids.
   */
  @NonNull
  public final ComposeSwitch switchReimbursable;

  @NonNull
  public final ComposeSwitch switchRoundTrip;

  /**
   * CheckedTextView carries a checked state in addition to its text; bind requires it under this
   * id but does not set it.
   */
  @NonNull
  public final CheckedTextView tvDestinationLocation;

  @NonNull
  public final CheckedTextView tvStartLocation;

  private ActivityRouteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull InFlowActionButton btnAction,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ExtendedFloatingActionButton fabReuseOldMileage,
      @NonNull ComposeSwitch switchReimbursable, @NonNull ComposeSwitch switchRoundTrip,
      @NonNull CheckedTextView tvDestinationLocation, @NonNull CheckedTextView tvStartLocation) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.fabReuseOldMileage = fabReuseOldMileage;
    this.switchReimbursable = switchReimbursable;
    this.switchRoundTrip = switchRoundTrip;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvStartLocation = tvStartLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is done by addView, so a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this block with id at the first id not found; for example, if
    // switch_round_trip is missing, the message names it and the two location views are never
    // looked up.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Only the included root is checked here; its own views are resolved by
      // LayoutAppbarBinding.bind before btn_action is looked up.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root fills coordinatorLayout by cast; a root that is not a CoordinatorLayout throws
      // ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fab_reuse_old_mileage;
      // The found view is cast on assignment, so an id on a view of another class throws
      // ClassCastException instead of the missing-view error.
      ExtendedFloatingActionButton fabReuseOldMileage = ViewBindings.findChildViewById(rootView, id);
      if (fabReuseOldMileage == null) {
        break missingId;
      }

      id = R.id.switch_reimbursable;
      ComposeSwitch switchReimbursable = ViewBindings.findChildViewById(rootView, id);
      if (switchReimbursable == null) {
        break missingId;
      }

      id = R.id.switch_round_trip;
      ComposeSwitch switchRoundTrip = ViewBindings.findChildViewById(rootView, id);
      if (switchRoundTrip == null) {
        break missingId;
      }

      id = R.id.tv_destination_location;
      CheckedTextView tvDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tv_start_location;
      CheckedTextView tvStartLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartLocation == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed.
      return new ActivityRouteBinding((CoordinatorLayout) rootView, binding_appBarLayout, btnAction,
          coordinatorLayout, fabReuseOldMileage, switchReimbursable, switchRoundTrip,
          tvDestinationLocation, tvStartLocation);
    }
    // The numeric id becomes its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
