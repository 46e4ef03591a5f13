/*
 * Binds the activity_edit_receipt layout to typed fields. inflate builds the tree, bind locates
 * eleven required children by id under a CoordinatorLayout root, and the private constructor
 * stores them. Lookups run in a fixed order, and the first one that finds nothing aborts with a
 * NullPointerException naming that id, so a returned instance has every field set.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.PolygonView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityEditReceiptBinding implements ViewBinding {
  /**
   * Also stored as coordinatorLayout; returned by getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton filterFab;

  @NonNull
  public final TextView filterOrOriginal;

  /**
   * Declared as the app's PolygonView, so the view under polygon_view must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PolygonView polygonView;

  @NonNull
  public final FloatingActionButton rotateFab;

  @NonNull
  public final TextView saveEdits;

  @NonNull
  public final FrameLayout sourceFrame;

  @NonNull
  public final ImageView sourceImageView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final FrameLayout zoomView;

  @NonNull
  public final ImageView zoomedImageView;

  /**
   * Several parameters share a type (two FloatingActionButtons, two TextViews, two FrameLayouts,
   * two ImageViews), so a swapped argument in bind would still compile; keep the call's order
   * matching this list.
   */
  private ActivityEditReceiptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FloatingActionButton filterFab, @NonNull TextView filterOrOriginal,
      @NonNull PolygonView polygonView, @NonNull FloatingActionButton rotateFab,
      @NonNull TextView saveEdits, @NonNull FrameLayout sourceFrame,
      @NonNull ImageView sourceImageView, @NonNull MaterialToolbar toolbar,
      @NonNull FrameLayout zoomView, @NonNull ImageView zoomedImageView) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.filterFab = filterFab;
    this.filterOrOriginal = filterOrOriginal;
    this.polygonView = polygonView;
    this.rotateFab = rotateFab;
    this.saveEdits = saveEdits;
    this.sourceFrame = sourceFrame;
    this.sourceImageView = sourceImageView;
    this.toolbar = toolbar;
    this.zoomView = zoomView;
    this.zoomedImageView = zoomedImageView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated root itself; a non-null
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_edit_receipt, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, where a null parent would fail on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditReceiptBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds that view's id.
    int id;
    // A null lookup jumps past the return to the code after this block, and the order of the
    // checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, and passed to the constructor twice,
      // once as root and once as this field.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.filter_fab;
      FloatingActionButton filterFab = ViewBindings.findChildViewById(rootView, id);
      if (filterFab == null) {
        break missingId;
      }

      id = R.id.filter_or_original;
      TextView filterOrOriginal = ViewBindings.findChildViewById(rootView, id);
      if (filterOrOriginal == null) {
        break missingId;
      }

      id = R.id.polygon_view;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException on this assignment rather than with the missing-view error.
      PolygonView polygonView = ViewBindings.findChildViewById(rootView, id);
      if (polygonView == null) {
        break missingId;
      }

      id = R.id.rotate_fab;
      FloatingActionButton rotateFab = ViewBindings.findChildViewById(rootView, id);
      if (rotateFab == null) {
        break missingId;
      }

      id = R.id.save_edits;
      TextView saveEdits = ViewBindings.findChildViewById(rootView, id);
      if (saveEdits == null) {
        break missingId;
      }

      id = R.id.source_frame;
      FrameLayout sourceFrame = ViewBindings.findChildViewById(rootView, id);
      if (sourceFrame == null) {
        break missingId;
      }

      id = R.id.source_image_view;
      ImageView sourceImageView = ViewBindings.findChildViewById(rootView, id);
      if (sourceImageView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zoom_view;
      FrameLayout zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      id = R.id.zoomed_image_view;
      ImageView zoomedImageView = ViewBindings.findChildViewById(rootView, id);
      if (zoomedImageView == null) {
        break missingId;
      }

      return new ActivityEditReceiptBinding((CoordinatorLayout) rootView, appbar, coordinatorLayout,
          filterFab, filterOrOriginal, polygonView, rotateFab, saveEdits, sourceFrame,
          sourceImageView, toolbar, zoomView, zoomedImageView);
    }
    // For example, if both rotate_fab and zoom_view are absent, only rotate_fab is named, because
    // its check comes first and the break skips the rest.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
