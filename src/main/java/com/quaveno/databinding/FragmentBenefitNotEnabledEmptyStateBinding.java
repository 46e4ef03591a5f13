package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * A view binding class for the layout file {@code R.layout.fragment_benefit_not_enabled_empty_state}.
 */
public final class FragmentBenefitNotEnabledEmptyStateBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView, and learnMoreLink must be found under it or bind throws.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Link to learn more about benefit not enabled
   */
  @NonNull
  public final TextView learnMoreLink;

  private FragmentBenefitNotEnabledEmptyStateBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView learnMoreLink) {
    this.rootView = rootView;
    this.learnMoreLink = learnMoreLink;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_benefit_not_enabled_empty_state}.
   *
   * @param inflater The LayoutInflater used to inflate the binding object for this layout.
   * @return The view binding object for the inflated layout.
   * @throws NullPointerException if the inflater parameter is {@code null}.
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentBenefitNotEnabledEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_benefit_not_enabled_empty_state}.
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
  public static FragmentBenefitNotEnabledEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching is left to addView, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View view = inflater.inflate(R.layout.fragment_benefit_not_enabled_empty_state, parent, false);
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
  public static FragmentBenefitNotEnabledEmptyStateBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, and id still holds
    // the id of that lookup.
    missingId: {
      id = R.id.learn_more_link;
      // The result is assigned to a TextView without an explicit cast, so a view of another type
      // under this id fails here with ClassCastException.
      TextView learnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLink == null) {
        break missingId;
      }

      // The root cast is reached only after the child was found, and it throws ClassCastException
      // if the root is not a NestedScrollView.
      return new FragmentBenefitNotEnabledEmptyStateBinding((NestedScrollView) rootView,
          learnMoreLink);
    }
    // Turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
