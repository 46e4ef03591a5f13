/*
 * Binds the fragment_benefit_enabled_empty_state_1 layout, whose root is a NestedScrollView and
 * whose only bound child is the learnMoreLink TextView. The inflate methods build the tree and end
 * in bind. bind returns the binding, or throws naming learn_more_link if that view is absent.
 */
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

public final class FragmentBenefitEnabledEmptyState1Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView learnMoreLink;

  private FragmentBenefitEnabledEmptyState1Binding(@NonNull NestedScrollView rootView,
      @NonNull TextView learnMoreLink) {
    this.rootView = rootView;
    this.learnMoreLink = learnMoreLink;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitEnabledEmptyState1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitEnabledEmptyState1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching by hand afterwards keeps root as the
    // inflated NestedScrollView, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_benefit_enabled_empty_state_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitEnabledEmptyState1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.learn_more_link;
      TextView learnMoreLink = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreLink == null) {
        break missingId;
      }

      // The cast requires the root to be a NestedScrollView, matching the return type of getRoot.
      return new FragmentBenefitEnabledEmptyState1Binding((NestedScrollView) rootView,
          learnMoreLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
