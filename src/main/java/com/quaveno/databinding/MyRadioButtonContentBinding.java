/*
 * Binds a radio-button content layout, whose root is a CheckableLinearLayout, to a typed object
 * exposing its image, subtitle and title views. inflate creates the views and passes the root to
 * bind, which finds the three children by id in order. The binding is built only when all are
 * present. Any missing child ends the lookups and raises a NullPointerException naming that id.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.CheckableLinearLayout;

public final class MyRadioButtonContentBinding implements ViewBinding {
  @NonNull
  private final CheckableLinearLayout rootView;

  @NonNull
  public final ImageView radioButtonImageView;

  @NonNull
  public final TextView radioButtonSubtitle;

  @NonNull
  public final TextView radioButtonTitle;

  private MyRadioButtonContentBinding(@NonNull CheckableLinearLayout rootView,
      @NonNull ImageView radioButtonImageView, @NonNull TextView radioButtonSubtitle,
      @NonNull TextView radioButtonTitle) {
    this.rootView = rootView;
    this.radioButtonImageView = radioButtonImageView;
    this.radioButtonSubtitle = radioButtonSubtitle;
    this.radioButtonTitle = radioButtonTitle;
  }

  @Override
  @NonNull
  public CheckableLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRadioButtonContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRadioButtonContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The root joins it below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_radio_button_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRadioButtonContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, subtitle, title. A layout lacking only the title passes the first two
    // checks and breaks with id set to radio_button_title.
    missingId: {
      id = R.id.radio_button_image_view;
      ImageView radioButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonImageView == null) {
        break missingId;
      }

      id = R.id.radio_button_subtitle;
      TextView radioButtonSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSubtitle == null) {
        break missingId;
      }

      id = R.id.radio_button_title;
      TextView radioButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonTitle == null) {
        break missingId;
      }

      // The root is cast to CheckableLinearLayout, so a root of another type throws
      // ClassCastException even when all three children exist.
      return new MyRadioButtonContentBinding((CheckableLinearLayout) rootView,
          radioButtonImageView, radioButtonSubtitle, radioButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
