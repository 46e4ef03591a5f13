/*
 * Holds typed references to the views of the benefits empty-state layout: a swipe-refresh root
 * holding a page indicator and a ViewPager2. Both inflate overloads inflate the layout and hand
 * its root to bind. bind looks up each child by id and builds the binding, so every public field
 * is set once and is non-null once the object exists.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quaveno.R;
import com.rd.PageIndicatorView;

public final class LayoutBenefitsEmptyStateBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final PageIndicatorView pageIndicatorViewEmptyState;

  @NonNull
  public final ViewPager2 pagerEmptyState;

  private LayoutBenefitsEmptyStateBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull PageIndicatorView pageIndicatorViewEmptyState,
      @NonNull ViewPager2 pagerEmptyState) {
    this.rootView = rootView;
    this.pageIndicatorViewEmptyState = pageIndicatorViewEmptyState;
    this.pagerEmptyState = pagerEmptyState;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBenefitsEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBenefitsEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout params to the root without
    // adding it. The add happens below only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_benefits_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBenefitsEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found.
    // The exception below therefore names the first missing view in lookup order, indicator first
    // and pager second.
    missingId: {
      id = R.id.page_indicator_view_empty_state;
      PageIndicatorView pageIndicatorViewEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorViewEmptyState == null) {
        break missingId;
      }

      id = R.id.pager_empty_state;
      ViewPager2 pagerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (pagerEmptyState == null) {
        break missingId;
      }

      return new LayoutBenefitsEmptyStateBinding((SwipeRefreshLayout) rootView,
          pageIndicatorViewEmptyState, pagerEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
