package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * A view binding class for the layout file {@code R.layout.fragment_onboarding_item_fragment}.
 */
public final class FragmentOnboardingItemFragmentBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. desc, image and title are all required, and the first one missing
   * aborts bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private FragmentOnboardingItemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_onboarding_item_fragment}.
   *
   * @param inflater The LayoutInflater used to inflate the binding object for this layout.
   * @return The view binding object for the inflated layout.
   * @throws NullPointerException if the inflater parameter is {@code null}.
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentOnboardingItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_onboarding_item_fragment}.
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
  public static FragmentOnboardingItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching is done by addView. A null parent
    // with attachToParent true throws NullPointerException.
    View view = inflater.inflate(R.layout.fragment_onboarding_item_fragment, parent, false);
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
  public static FragmentOnboardingItemFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // The lookup order is desc, image, title. If several are missing, only the first one in this
    // order is reported.
    missingId: {
      id = R.id.desc;
      // Each result is assigned to its declared type without an explicit cast, so a view of
      // another type under the id throws ClassCastException at the assignment.
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // desc and title are both TextViews, so swapping them here would still compile but bind each
      // field to the other view.
      return new FragmentOnboardingItemFragmentBinding((LinearLayout) rootView, desc, image, title);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources;
    // otherwise it names the view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
