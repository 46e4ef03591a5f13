/*
 * Binds the activity_onboarding layout, whose root is a LinearLayout, to two buttons, a
 * PageIndicatorView and a ViewPager2, with no nested bindings. Each inflate overload ends in bind.
 * bind checks the four children in a fixed order and returns a binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first id that was absent.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quaveno.R;
import com.rd.PageIndicatorView;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogInWithEmail;

  @NonNull
  public final Button btnLogInWithGoogle;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Refers to the ViewPager2 found under the root; the binding does not link it to
   * pageIndicatorView.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOnboardingBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLogInWithEmail, @NonNull Button btnLogInWithGoogle,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnLogInWithEmail = btnLogInWithEmail;
    this.btnLogInWithGoogle = btnLogInWithGoogle;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the returned view is always the layout root; addView
    // attaches it afterwards only on request, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_log_in_with_email;
      // Lookups run in the order the fields are declared, so only the first missing id is reported
      // even if later ones are also absent.
      Button btnLogInWithEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnLogInWithEmail == null) {
        break missingId;
      }

      id = R.id.btn_log_in_with_google;
      Button btnLogInWithGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLogInWithGoogle == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, after all lookups; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ActivityOnboardingBinding((LinearLayout) rootView, btnLogInWithEmail,
          btnLogInWithGoogle, pageIndicatorView, viewPager);
    }
    // For example, with both buttons present but page_indicator_view absent, id is
    // R.id.page_indicator_view and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
