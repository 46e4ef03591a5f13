/*
 * Binds the no-search-results layout, whose root is a single TextView, to a typed object. bind
 * performs no child lookups: the root is both rootView and tvEmptyState, so the two fields always
 * refer to the same view.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaveno.R;

public final class NoSearchResultsLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEmptyState;

  private NoSearchResultsLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvEmptyState) {
    this.rootView = rootView;
    this.tvEmptyState = tvEmptyState;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoSearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoSearchResultsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here.
    View root = inflater.inflate(R.layout.no_search_results_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoSearchResultsLayoutBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by name. A root that is not a TextView fails at the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvEmptyState = (TextView) rootView;

    return new NoSearchResultsLayoutBinding((TextView) rootView, tvEmptyState);
  }
}
