/*
 * Binds the activity_edit_attachment layout to typed fields. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds each required child by id and hands the
 * results to the private constructor. The root must itself be a CoordinatorLayout and is exposed
 * twice, through getRoot and as coordinatorLayout. An instance exists only when every lookup
 * succeeded, so each public field holds a view.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.quaveno.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityEditAttachmentBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout; reachable only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button replace;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView viewPagerIndicator;

  /**
   * Private, so every instance comes from bind after all of its views were found.
   */
  private ActivityEditAttachmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull Button replace, @NonNull MaterialToolbar toolbar, @NonNull FrameLayout viewContent,
      @NonNull ViewPager viewPager, @NonNull TextView viewPagerIndicator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.replace = replace;
    this.toolbar = toolbar;
    this.viewContent = viewContent;
    this.viewPager = viewPager;
    this.viewPagerIndicator = viewPagerIndicator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAttachmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the call returns the inflated root
    // rather than the parent. A given parent only lets the inflater build the root's layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_edit_attachment, parent, false);
    // When true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditAttachmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the return inside is
    // reached only when all six child lookups succeed.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // The root is cast rather than searched for, which throws ClassCastException if the layout's
      // root is another type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.replace;
      Button replace = ViewBindings.findChildViewById(rootView, id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_indicator;
      TextView viewPagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      return new ActivityEditAttachmentBinding((CoordinatorLayout) rootView, appbar,
          coordinatorLayout, replace, toolbar, viewContent, viewPager, viewPagerIndicator);
    }
    // For example, with view_pager absent and every earlier view present, id is R.id.view_pager
    // and the message ends with that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
