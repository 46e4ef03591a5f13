/*
 * Inflates the view_separator_large_margin layout, or wraps an existing view of it, and keeps only
 * its root View. The root may be of any View type, since bind performs no cast and no child
 * lookup.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaveno.R;

public final class ViewSeparatorLargeMarginBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ViewSeparatorLargeMarginBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSeparatorLargeMarginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSeparatorLargeMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields suitable layout params without attaching. addView attaches the view
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_separator_large_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSeparatorLargeMarginBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with the message rootView instead of producing
    // a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSeparatorLargeMarginBinding(rootView);
  }
}
