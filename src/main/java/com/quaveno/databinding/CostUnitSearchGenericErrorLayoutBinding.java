package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaveno.R;

/**
 * The layout is a single TextView, so tvError and the root are the same object.
 */
public final class CostUnitSearchGenericErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvError;

  private CostUnitSearchGenericErrorLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView tvError) {
    this.rootView = rootView;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CostUnitSearchGenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Fails at addView if attachToParent is true and parent is null.
   */
  @NonNull
  public static CostUnitSearchGenericErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // TextView.
    View root = inflater.inflate(R.layout.cost_unit_search_generic_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostUnitSearchGenericErrorLayoutBinding bind(@NonNull View rootView) {
    // Without child lookups nothing dereferences rootView, so a null root is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvError = (TextView) rootView;

    return new CostUnitSearchGenericErrorLayoutBinding((TextView) rootView, tvError);
  }
}
