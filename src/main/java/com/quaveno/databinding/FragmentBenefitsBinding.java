package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quaveno.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout file {@code R.layout.fragment_benefits}.
 */
public final class FragmentBenefitsBinding implements ViewBinding {
  /**
   * The root is a FrameLayout holding four required children. emptyStateView is exposed as its own
   * binding object, not as a raw view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Content
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LayoutBenefitsEmptyStateBinding emptyStateView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentBenefitsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentView, @NonNull LayoutBenefitsEmptyStateBinding emptyStateView,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyStateView = emptyStateView;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_benefits}.
   *
   * @param inflater The LayoutInflater used to inflate the binding object for this layout.
   * @return The view binding object for the inflated layout.
   * @throws NullPointerException if the inflater parameter is {@code null}.
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_benefits}.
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
  public static FragmentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. addView does that below and throws NullPointerException if
    // attachToParent is true but parent is null.
    View view = inflater.inflate(R.layout.fragment_benefits, parent, false);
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
  public static FragmentBenefitsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that view's id is
    // reported and the later lookups are not attempted.
    missingId: {
      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      // This is fetched as a plain View because its typed binding is built from it on the next
      // line.
      View emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }
      // The nested layout is bound here, before pager and tab_layout are checked. Any exception
      // from this nested bind comes out of this method before those lookups run.
      LayoutBenefitsEmptyStateBinding binding_emptyStateView = LayoutBenefitsEmptyStateBinding.bind(emptyStateView);

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. This happens only after all
      // four children were found.
      return new FragmentBenefitsBinding((FrameLayout) rootView, contentView, binding_emptyStateView,
          pager, tabLayout);
    }
    // The message names the first id that was missing, in the form package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
