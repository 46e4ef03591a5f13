/*
 * Binds the layout_attendees_no_search_results layout, a LinearLayout root holding two TextViews,
 * to typed fields. inflate loads the layout and attaches it on request. bind resolves both text
 * views by id in order and fails on the first one that is absent.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class LayoutAttendeesNoSearchResultsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddAsExternal;

  @NonNull
  public final TextView tvNoResultsDescription;

  private LayoutAttendeesNoSearchResultsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddAsExternal, @NonNull TextView tvNoResultsDescription) {
    this.rootView = rootView;
    this.tvAddAsExternal = tvAddAsExternal;
    this.tvNoResultsDescription = tvNoResultsDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAttendeesNoSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAttendeesNoSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using parent for layout params; addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_attendees_no_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAttendeesNoSearchResultsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is tv_add_as_external, then tv_no_results_description; with both missing, only
    // the first is named.
    missingId: {
      id = R.id.tv_add_as_external;
      TextView tvAddAsExternal = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAsExternal == null) {
        break missingId;
      }

      id = R.id.tv_no_results_description;
      TextView tvNoResultsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultsDescription == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutAttendeesNoSearchResultsBinding((LinearLayout) rootView, tvAddAsExternal,
          tvNoResultsDescription);
    }
    // id holds the failed lookup after break; getResourceName gives the package:id/name string
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
