/*
 * Binds the layout_attendees_no_internet_connection layout: a LinearLayout root, also exposed as
 * llNoInternetConnection, with a FloatingActionButton child found by id. bind requires that button
 * and throws, naming its id, if it is absent.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class LayoutAttendeesNoInternetConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton fabReload;

  /**
   * Same object as rootView; bind casts the root instead of looking up a child.
   */
  @NonNull
  public final LinearLayout llNoInternetConnection;

  private LayoutAttendeesNoInternetConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabReload, @NonNull LinearLayout llNoInternetConnection) {
    this.rootView = rootView;
    this.fabReload = fabReload;
    this.llNoInternetConnection = llNoInternetConnection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttendeesNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttendeesNoInternetConnectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; with attachToParent true, addView attaches the
    // view and the parent must be non-null.
    View root = inflater.inflate(R.layout.layout_attendees_no_internet_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttendeesNoInternetConnectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Only fab_reload is searched for, so it is the only id the error message can name.
    missingId: {
      id = R.id.fab_reload;
      FloatingActionButton fabReload = ViewBindings.findChildViewById(rootView, id);
      if (fabReload == null) {
        break missingId;
      }

      // This cast runs inside the block after the button is found, so a missing button is reported
      // before a wrong root type would throw ClassCastException.
      LinearLayout llNoInternetConnection = (LinearLayout) rootView;

      return new LayoutAttendeesNoInternetConnectionBinding((LinearLayout) rootView, fabReload,
          llNoInternetConnection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
