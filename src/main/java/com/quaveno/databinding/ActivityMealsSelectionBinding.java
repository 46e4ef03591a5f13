/*
 * Gives typed access to the fourteen views of the activity_meals_selection layout. Both inflate
 * overloads inflate the layout and hand its root to bind, and bind can also be called on a root
 * inflated elsewhere. bind finds thirteen children by id, takes the root itself as the coordinator
 * layout and passes everything to the private constructor, which only stores the references. Any
 * missing child aborts bind with a NullPointerException carrying that child's resource name.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class ActivityMealsSelectionBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout accommodationHeader;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appbar;

  @NonNull
  public final RelativeLayout breakfastHeader;

  @NonNull
  public final android.widget.Button btnAction;

  /**
   * Same object as rootView; bind fills both from the one cast of the root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout dinnerHeader;

  @NonNull
  public final RelativeLayout lunchHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final TextView tvAccommodation;

  @NonNull
  public final TextView tvBreakfast;

  @NonNull
  public final TextView tvDinner;

  @NonNull
  public final TextView tvLearnMore;

  @NonNull
  public final TextView tvLunch;

  private ActivityMealsSelectionBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout accommodationHeader,
      @NonNull com.google.android.material.appbar.AppBarLayout appbar,
      @NonNull RelativeLayout breakfastHeader, @NonNull android.widget.Button btnAction,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull RelativeLayout dinnerHeader,
      @NonNull RelativeLayout lunchHeader, @NonNull RecyclerView recyclerView,
      @NonNull com.google.android.material.appbar.MaterialToolbar toolbar,
      @NonNull TextView tvAccommodation, @NonNull TextView tvBreakfast, @NonNull TextView tvDinner,
      @NonNull TextView tvLearnMore, @NonNull TextView tvLunch) {
    this.rootView = rootView;
    this.accommodationHeader = accommodationHeader;
    this.appbar = appbar;
    this.breakfastHeader = breakfastHeader;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.dinnerHeader = dinnerHeader;
    this.lunchHeader = lunchHeader;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAccommodation = tvAccommodation;
    this.tvBreakfast = tvBreakfast;
    this.tvDinner = tvDinner;
    this.tvLearnMore = tvLearnMore;
    this.tvLunch = tvLunch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMealsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater generates no layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attaching is done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_meals_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMealsSelectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first child that is null, so when several views
    // are missing only the first in this order is reported and those after it are never looked up.
    missingId: {
      id = R.id.accommodation_header;
      RelativeLayout accommodationHeader = ViewBindings.findChildViewById(rootView, id);
      if (accommodationHeader == null) {
        break missingId;
      }

      id = R.id.appbar;
      // findChildViewById is generic, so the declared type of each variable decides the cast; a
      // view of another class under this id throws ClassCastException rather than taking the
      // missing-view path.
      com.google.android.material.appbar.AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.breakfast_header;
      RelativeLayout breakfastHeader = ViewBindings.findChildViewById(rootView, id);
      if (breakfastHeader == null) {
        break missingId;
      }

      id = R.id.btn_action;
      android.widget.Button btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is used as the coordinator layout without a lookup, so it never breaks out; a
      // root that is not a CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.dinner_header;
      RelativeLayout dinnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (dinnerHeader == null) {
        break missingId;
      }

      id = R.id.lunch_header;
      RelativeLayout lunchHeader = ViewBindings.findChildViewById(rootView, id);
      if (lunchHeader == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_accommodation;
      TextView tvAccommodation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccommodation == null) {
        break missingId;
      }

      id = R.id.tv_breakfast;
      TextView tvBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakfast == null) {
        break missingId;
      }

      id = R.id.tv_dinner;
      TextView tvDinner = ViewBindings.findChildViewById(rootView, id);
      if (tvDinner == null) {
        break missingId;
      }

      id = R.id.tv_learn_more;
      TextView tvLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnMore == null) {
        break missingId;
      }

      id = R.id.tv_lunch;
      TextView tvLunch = ViewBindings.findChildViewById(rootView, id);
      if (tvLunch == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field of the new binding is
      // non-null as its annotations state.
      return new ActivityMealsSelectionBinding((CoordinatorLayout) rootView, accommodationHeader,
          appbar, breakfastHeader, btnAction, coordinatorLayout, dinnerHeader, lunchHeader,
          recyclerView, toolbar, tvAccommodation, tvBreakfast, tvDinner, tvLearnMore, tvLunch);
    }
    // Turns the failed id into its resource name, for example the name for R.id.tv_lunch when only
    // that last lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
