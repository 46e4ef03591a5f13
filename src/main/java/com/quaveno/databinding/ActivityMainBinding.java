package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.quaveno.R;

/**
 * Holds the views of activity_main, the tab host: assistant-mode bar, offline bar, toolbar, the
 * container for the tab fragments, the bottom tab bar (main_tab_layout) and the add button.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final TextView assistantName;

  @NonNull
  public final LinearLayout assistantModeBar;

  @NonNull
  public final MainTabLayoutBinding bottomNavBar;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView offlineBar;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton addButton, @NonNull TextView assistantName,
      @NonNull LinearLayout assistantModeBar, @NonNull MainTabLayoutBinding bottomNavBar,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView offlineBar,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.assistantName = assistantName;
    this.assistantModeBar = assistantModeBar;
    this.bottomNavBar = bottomNavBar;
    this.fragmentContainer = fragmentContainer;
    this.offlineBar = offlineBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Fails at addView if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each break leaves id at the failed lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.addButton;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.assistant_name;
      TextView assistantName = ViewBindings.findChildViewById(rootView, id);
      if (assistantName == null) {
        break missingId;
      }

      id = R.id.assistant_mode_bar;
      LinearLayout assistantModeBar = ViewBindings.findChildViewById(rootView, id);
      if (assistantModeBar == null) {
        break missingId;
      }

      // The include carries the tab bar's root id, so its binding is built from that view.
      id = R.id.bottom_nav_bar;
      View bottomNavBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavBar == null) {
        break missingId;
      }
      MainTabLayoutBinding binding_bottomNavBar = MainTabLayoutBinding.bind(bottomNavBar);

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.offline_bar;
      TextView offlineBar = ViewBindings.findChildViewById(rootView, id);
      if (offlineBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityMainBinding((CoordinatorLayout) rootView, addButton, assistantName,
          assistantModeBar, binding_bottomNavBar, fragmentContainer, offlineBar, toolbar);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
