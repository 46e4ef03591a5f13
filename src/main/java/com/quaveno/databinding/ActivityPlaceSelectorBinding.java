/*
 * Holds typed references to the views of the activity_place_selector layout, built either by
 * inflating that layout or by binding a view tree that is already inflated. Both inflate overloads
 * pass their result to bind, which looks up each required child by ID in a fixed order and throws
 * on the first one absent, so a returned instance never holds a null view. The root must be a
 * CoordinatorLayout, and it is exposed both through getRoot and through the coordinatorLayout
 * field.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPlaceSelectorBinding implements ViewBinding {
  /**
   * The same object as coordinatorLayout, because bind casts the one root view and stores it in
   * both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Wraps the included app bar subtree in its own binding, built from the view found under
   * app_bar_layout.
   */
  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ProgressBar gettingCurrentLocationProgressBar;

  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSavedAddresses;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final LinearLayout viewSavedAddresses;

  private ActivityPlaceSelectorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull Button btnSave,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ProgressBar gettingCurrentLocationProgressBar,
      @NonNull LinearLayout llCurrentLocation, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewSavedAddresses,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvCurrentLocation,
      @NonNull LinearLayout viewSavedAddresses) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnSave = btnSave;
    this.coordinatorLayout = coordinatorLayout;
    this.gettingCurrentLocationProgressBar = gettingCurrentLocationProgressBar;
    this.llCurrentLocation = llCurrentLocation;
    this.recyclerView = recyclerView;
    this.recyclerViewSavedAddresses = recyclerViewSavedAddresses;
    this.textInputLayout = textInputLayout;
    this.tvCurrentLocation = tvCurrentLocation;
    this.viewSavedAddresses = viewSavedAddresses;
  }

  /**
   * Gives the caller the CoordinatorLayout this instance was bound from, so the whole tree can be
   * placed at once.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays unattached.
   */
  @NonNull
  public static ActivityPlaceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but is never allowed to attach, so parent can supply layout params.
    // If attaching is asked for, addView does it before bind runs.
    View root = inflater.inflate(R.layout.activity_place_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaceSelectorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // Lookups run in this order, so when several views are missing only the first is reported.
      // With both btn_save and tv_current_location absent, the message names btn_save.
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

      // There is no lookup here: the root itself serves as coordinatorLayout, and the cast throws
      // ClassCastException if the layout's root is some other type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.getting_current_location_progress_bar;
      ProgressBar gettingCurrentLocationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (gettingCurrentLocationProgressBar == null) {
        break missingId;
      }

      id = R.id.ll_current_location;
      LinearLayout llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_saved_addresses;
      RecyclerView recyclerViewSavedAddresses = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSavedAddresses == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.view_saved_addresses;
      LinearLayout viewSavedAddresses = ViewBindings.findChildViewById(rootView, id);
      if (viewSavedAddresses == null) {
        break missingId;
      }

      return new ActivityPlaceSelectorBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          btnSave, coordinatorLayout, gettingCurrentLocationProgressBar, llCurrentLocation,
          recyclerView, recyclerViewSavedAddresses, textInputLayout, tvCurrentLocation,
          viewSavedAddresses);
    }
    // id still holds the last ID tried, and getResourceName turns it into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
