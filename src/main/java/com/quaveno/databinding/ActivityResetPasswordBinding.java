/*
 * Binds the activity_reset_password layout to typed references. inflate creates the layout and
 * bind resolves an included app bar, an email TextInputLayout, a plain View and a Button before
 * calling the private constructor. The root also fills coordinatorLayout. Any missing id makes
 * bind throw a NullPointerException naming it, so an existing instance has every field set.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Typed as plain View, so bind accepts any view class under this id and no widget-specific API
   * is exposed.
   */
  @NonNull
  public final View focusableView;

  @NonNull
  public final Button sendResetLinkButton;

  private ActivityResetPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextInputLayout emailTextInputLayout, @NonNull View focusableView,
      @NonNull Button sendResetLinkButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emailTextInputLayout = emailTextInputLayout;
    this.focusableView = focusableView;
    this.sendResetLinkButton = sendResetLinkButton;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a true flag with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the constructor and leaves id at the missing entry: if email_text_input_layout
    // is absent, the message names it and focusable_view is never looked up.
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar's inner views are left to LayoutAppbarBinding.bind; only its root is checked
      // here.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      // Cast, not looked up; a root of another class throws ClassCastException instead of the
      // missing-view error.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.focusable_view;
      View focusableView = ViewBindings.findChildViewById(rootView, id);
      if (focusableView == null) {
        break missingId;
      }

      id = R.id.send_reset_link_button;
      Button sendResetLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (sendResetLinkButton == null) {
        break missingId;
      }

      return new ActivityResetPasswordBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          coordinatorLayout, emailTextInputLayout, focusableView, sendResetLinkButton);
    }
    // The resource name makes the error readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
