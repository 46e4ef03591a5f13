/*
 * Gives typed access to the item_purpose layout, which is one TextView: inflate loads it and may
 * add it to a parent, then bind casts the root and builds the holder.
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

public final class ItemPurposeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView as rootView; there are no children to look up.
   */
  @NonNull
  public final TextView tvPurpose;

  private ItemPurposeBinding(@NonNull TextView rootView, @NonNull TextView tvPurpose) {
    this.rootView = rootView;
    this.tvPurpose = tvPurpose;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purpose, parent, false);
    // With attachToParent true, addView is called on parent, so parent must be non-null in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurposeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class makes this cast throw ClassCastException before the holder is
    // built.
    TextView tvPurpose = (TextView) rootView;

    return new ItemPurposeBinding((TextView) rootView, tvPurpose);
  }
}
