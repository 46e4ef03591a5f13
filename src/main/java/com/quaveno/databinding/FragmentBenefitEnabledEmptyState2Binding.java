package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.quaveno.R;

/**
 * A view binding class for the layout file {@code R.layout.fragment_benefit_enabled_empty_state_2}.
 */
public final class FragmentBenefitEnabledEmptyState2Binding implements ViewBinding {
  /**
   * This binding exposes no child views, only the root, so bind needs no id lookups and can never
   * fail on a missing view.
   */
  @NonNull
  private final NestedScrollView rootView;

  private FragmentBenefitEnabledEmptyState2Binding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_benefit_enabled_empty_state_2}.
   *
   * @param inflater The LayoutInflater used to inflate the binding object for this layout.
   * @return The view binding object for the inflated layout.
   * @throws NullPointerException if the inflater parameter is {@code null}.
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentBenefitEnabledEmptyState2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_benefit_enabled_empty_state_2}.
   *
   * @param inflater The LayoutInflater used to inflate the binding object for this layout.
   * @param parent The parent view that inflated layout hierarchy will be attached to according to
   *     the {@code attachToParent} parameter.
   * @param attachToParent Whether the view hierarchy represented in the view binding object is to
   *     be attached to {@code parent}.
   * @return The view binding object for the inflated layout.
   * @throws NullPointerException if the inflater parameter is {@code null}.
   * @throws NullPointerException if the {@code attachToParent} parameter is {@code true} but the
   *     parent parameter is {@code null}.
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentBenefitEnabledEmptyState2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView below does the attaching, so parent
    // here only supplies layout params. With attachToParent true and parent null, addView throws
    // NullPointerException.
    View view = inflater.inflate(R.layout.fragment_benefit_enabled_empty_state_2, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided view hierarchy to a new binding object. If the view hierarchy given in the
   * {@code rootView} parameter does not conform to the view hierarchy for this binding the
   * resulting behavior is undefined.
   * <p>
   *
   * @param rootView The view hierarchy to bind to.
   * @return The view binding object for the bound view hierarchy.
   * @throws NullPointerException if the rootView parameter is {@code null}.
   */
  @NonNull
  public static FragmentBenefitEnabledEmptyState2Binding bind(@NonNull View rootView) {
    // This check is needed because casting null succeeds and would otherwise leave a binding whose
    // root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given root is not a NestedScrollView.
    return new FragmentBenefitEnabledEmptyState2Binding((NestedScrollView) rootView);
  }
}
