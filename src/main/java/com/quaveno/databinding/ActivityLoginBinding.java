/*
 * Finds each required view of activity_login once and stores it in a final field. inflate builds
 * the layout and hands its root to bind. bind walks the ids in a fixed order and returns a
 * complete binding or throws NullPointerException with the name of the first id it could not find.
 * The root is also kept as coordinatorLayout, and the two included layouts are bound through their
 * own bind methods, which can fail on their own views.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import com.quaveno.R;

/**
 * Holds the views of activity_login. The app bar and the separator above the email field are
 * included layouts, exposed through their own bindings.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Same object as coordinatorLayout; callers get it through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageButton editEmailButton;

  @NonNull
  public final TextInputLayout emailTextInputLayout;

  /**
   * Binding of the included separator; its root is the view found under email_top_separator.
   */
  @NonNull
  public final ViewSeparatorBinding emailTopSeparator;

  /**
   * Typed as plain View, so a view of any class under this id satisfies the lookup.
   */
  @NonNull
  public final View focusableView;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final ProgressBar loginSchemeProgressBar;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final LinearLayout passwordView;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Reached only from bind once all lookups succeeded, so every field is non-null.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull ImageButton editEmailButton, @NonNull TextInputLayout emailTextInputLayout,
      @NonNull ViewSeparatorBinding emailTopSeparator, @NonNull View focusableView,
      @NonNull Button logInButton, @NonNull ProgressBar loginSchemeProgressBar,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull LinearLayout passwordView,
      @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.editEmailButton = editEmailButton;
    this.emailTextInputLayout = emailTextInputLayout;
    this.emailTopSeparator = emailTopSeparator;
    this.focusableView = focusableView;
    this.logInButton = logInButton;
    this.loginSchemeProgressBar = loginSchemeProgressBar;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.passwordView = passwordView;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to build LayoutParams from;
    // the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Fails at addView if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // CoordinatorLayout.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Because parent was passed to inflate, root already carries LayoutParams built by parent,
      // and addView keeps them.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each break leaves id at the failed lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.app_bar_layout;
      // Searches the descendants of rootView, not rootView itself; the first miss jumps to the
      // report after the labeled block.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Bound before the cast below, so a broken app bar layout fails from
      // LayoutAppbarBinding.bind first.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      // The root fills coordinatorLayout; a root of another type throws ClassCastException at this
      // cast, right after the app bar was bound.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.edit_email_button;
      // Typed lookups cast at assignment, so a view of another class under this id throws
      // ClassCastException instead of reaching the missing-id report.
      ImageButton editEmailButton = ViewBindings.findChildViewById(rootView, id);
      if (editEmailButton == null) {
        break missingId;
      }

      id = R.id.email_text_input_layout;
      TextInputLayout emailTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailTextInputLayout == null) {
        break missingId;
      }

      id = R.id.email_top_separator;
      View emailTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (emailTopSeparator == null) {
        break missingId;
      }
      // A separator layout missing its own views throws from ViewSeparatorBinding.bind, before
      // focusable_view is checked.
      ViewSeparatorBinding binding_emailTopSeparator = ViewSeparatorBinding.bind(emailTopSeparator);

      id = R.id.focusable_view;
      View focusableView = ViewBindings.findChildViewById(rootView, id);
      if (focusableView == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      Button logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.login_scheme_progress_bar;
      ProgressBar loginSchemeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loginSchemeProgressBar == null) {
        break missingId;
      }

      id = R.id.password_text_input_layout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.password_view;
      LinearLayout passwordView = ViewBindings.findChildViewById(rootView, id);
      if (passwordView == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      // Last of the ten id lookups; passing it means every required view exists.
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException here, after all children
      // were found.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          coordinatorLayout, editEmailButton, emailTextInputLayout, binding_emailTopSeparator,
          focusableView, logInButton, loginSchemeProgressBar, passwordTextInputLayout, passwordView,
          tvForgotPassword);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
