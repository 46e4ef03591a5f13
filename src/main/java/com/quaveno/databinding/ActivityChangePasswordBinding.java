/*
 * Wraps the change-password screen layout so callers get typed, non-null handles to its views
 * instead of calling findViewById themselves. Callers either call inflate, which builds the view
 * tree and then calls bind, or call bind directly on a view tree that already exists. bind looks
 * up the fourteen required views in a fixed order and stops at the first one missing, throwing an
 * exception that names it. The binding keeps no state beyond its final fields, which are set once
 * in the private constructor, so handles never change after binding.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding object rather than a plain view, so callers reach the included app
   * bar's views through it.
   */
  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  /**
   * Holds the same object as rootView; bind fills both from the one cast root.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText currentPasswordEditText;

  @NonNull
  public final TextInputLayout currentPasswordTextInputLayout;

  @NonNull
  public final ImageView ivMinCharacters;

  @NonNull
  public final ImageView ivOneLetter;

  @NonNull
  public final ImageView ivOneNumber;

  @NonNull
  public final TextInputEditText newPasswordEditText;

  @NonNull
  public final TextInputLayout newPasswordTextInputLayout;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView tvMinCharacters;

  @NonNull
  public final TextView tvOneLetter;

  @NonNull
  public final TextView tvOneNumber;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextInputEditText currentPasswordEditText,
      @NonNull TextInputLayout currentPasswordTextInputLayout, @NonNull ImageView ivMinCharacters,
      @NonNull ImageView ivOneLetter, @NonNull ImageView ivOneNumber,
      @NonNull TextInputEditText newPasswordEditText,
      @NonNull TextInputLayout newPasswordTextInputLayout, @NonNull Button saveButton,
      @NonNull TextView tvMinCharacters, @NonNull TextView tvOneLetter,
      @NonNull TextView tvOneNumber) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.currentPasswordEditText = currentPasswordEditText;
    this.currentPasswordTextInputLayout = currentPasswordTextInputLayout;
    this.ivMinCharacters = ivMinCharacters;
    this.ivOneLetter = ivOneLetter;
    this.ivOneNumber = ivOneNumber;
    this.newPasswordEditText = newPasswordEditText;
    this.newPasswordTextInputLayout = newPasswordTextInputLayout;
    this.saveButton = saveButton;
    this.tvMinCharacters = tvMinCharacters;
    this.tvOneLetter = tvOneLetter;
    this.tvOneNumber = tvOneNumber;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout itself, which the caller typically passes to setContentView or
    // adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; the parent is still used to build layout params for the
    // root, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Any required view absent from the inflated layout makes bind throw here, so inflate never
    // returns a half-filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path with a single
    // break, instead of repeating the throw each time.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed and
      // the error path can name it.
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's own bind, and the result is stored in
      // place of the raw view.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      // The root is taken by cast rather than looked up by id; a root that is not a
      // CoordinatorLayout throws ClassCastException here.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.current_password_edit_text;
      // findChildViewById has a generic return type, so a view with this id but a different class
      // fails with ClassCastException at this assignment rather than returning null.
      TextInputEditText currentPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordEditText == null) {
        break missingId;
      }

      id = R.id.current_password_text_input_layout;
      TextInputLayout currentPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.iv_min_characters;
      ImageView ivMinCharacters = ViewBindings.findChildViewById(rootView, id);
      if (ivMinCharacters == null) {
        break missingId;
      }

      id = R.id.iv_one_letter;
      ImageView ivOneLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivOneLetter == null) {
        break missingId;
      }

      id = R.id.iv_one_number;
      ImageView ivOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivOneNumber == null) {
        break missingId;
      }

      id = R.id.new_password_edit_text;
      TextInputEditText newPasswordEditText = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordEditText == null) {
        break missingId;
      }

      id = R.id.new_password_text_input_layout;
      TextInputLayout newPasswordTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_min_characters;
      TextView tvMinCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCharacters == null) {
        break missingId;
      }

      id = R.id.tv_one_letter;
      TextView tvOneLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvOneLetter == null) {
        break missingId;
      }

      id = R.id.tv_one_number;
      TextView tvOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOneNumber == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once, already cast, as the public
      // coordinatorLayout field.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          coordinatorLayout, currentPasswordEditText, currentPasswordTextInputLayout,
          ivMinCharacters, ivOneLetter, ivOneNumber, newPasswordEditText,
          newPasswordTextInputLayout, saveButton, tvMinCharacters, tvOneLetter, tvOneNumber);
    }
    // Reached only by a break; getResourceName turns the saved id into a name of the form
    // package:id/save_button. If both save_button and tv_one_letter were missing, only save_button
    // is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as a NullPointerException rather than a more specific
    // type, so callers catching it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
