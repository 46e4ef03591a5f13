/*
 * Binds the activity_personal_details layout, with a CoordinatorLayout root, to an app bar
 * binding, a LinearLayout and four text views. bind is the single path to the private constructor:
 * it finds each child by id in a fixed order, converts the app bar child into a
 * LayoutAppbarBinding and stops at the first absent id. In that case it throws a
 * NullPointerException naming that id, so a returned binding never has a null field.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class ActivityPersonalDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final TextView company;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView email;

  @NonNull
  public final LinearLayout groupView;

  @NonNull
  public final TextView groups;

  @NonNull
  public final TextView name;

  private ActivityPersonalDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull TextView company,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView email,
      @NonNull LinearLayout groupView, @NonNull TextView groups, @NonNull TextView name) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.company = company;
    this.coordinatorLayout = coordinatorLayout;
    this.email = email;
    this.groupView = groupView;
    this.groups = groups;
    this.name = name;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout root itself; the later
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      // Filled by casting the root rather than by a lookup, so id is left at company; a root that
      // is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.group_view;
      LinearLayout groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.groups;
      TextView groups = ViewBindings.findChildViewById(rootView, id);
      if (groups == null) {
        break missingId;
      }

      id = R.id.name;
      // name is the last required child; its absence is reported only after the five earlier
      // checks pass.
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; both fields end up as the same
      // CoordinatorLayout.
      return new ActivityPersonalDetailsBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          company, coordinatorLayout, email, groupView, groups, name);
    }
    // With email missing, for example, id is R.id.email, and group_view, groups and name are never
    // checked before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
