package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaveno.R;

/**
 * A view binding class for the layout file {@code R.layout.fragment_submissions_all_accepted_header}.
 */
public final class FragmentSubmissionsAllAcceptedHeaderBinding implements ViewBinding {
  /**
   * The only view held is the root LinearLayout. No children are exposed, so bind performs no
   * lookups and has no missing-id path.
   */
  @NonNull
  private final LinearLayout rootView;

  private FragmentSubmissionsAllAcceptedHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding object for
   * {@code R.layout.fragment_submissions_all_accepted_header}.
   *
   * @param inflater The LayoutInflater used to inflate the binding object for this layout.
   * @return The view binding object for the inflated layout.
   * @throws NullPointerException if the inflater parameter is {@code null}.
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentSubmissionsAllAcceptedHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the view is returned detached from any hierarchy.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding object for
   * {@code R.layout.fragment_submissions_all_accepted_header}.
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
  public static FragmentSubmissionsAllAcceptedHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, and addView below does it. parent therefore only
    // supplies layout params, and a null parent with attachToParent true throws
    // NullPointerException.
    View view = inflater.inflate(R.layout.fragment_submissions_all_accepted_header, parent, false);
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
  public static FragmentSubmissionsAllAcceptedHeaderBinding bind(@NonNull View rootView) {
    // The explicit check is needed because casting null succeeds, and without it the binding would
    // be built with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given root is not a LinearLayout.
    return new FragmentSubmissionsAllAcceptedHeaderBinding((LinearLayout) rootView);
  }
}
