/*
 * Wraps the other-section header layout, whose root is a LinearLayout, in a binding that exposes
 * only that root. bind makes no child lookups and only casts the root, so its only failure paths
 * are a null or wrongly typed root.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaveno.R;

public final class SectionOtherHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SectionOtherHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionOtherHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionOtherHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.section_other_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionOtherHeaderBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView. A root of another type throws
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SectionOtherHeaderBinding((LinearLayout) rootView);
  }
}
