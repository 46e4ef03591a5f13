/*
 * Inflates the snackbar_regular_layout view tree, or wraps an existing one, and exposes its
 * header, icon and message views plus the card. Both inflate overloads end in bind. bind checks
 * the three children by id and only then casts the root, which serves as both card and getRoot().
 * A binding is built only when every lookup succeeds; otherwise an exception names the first
 * missing id.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class SnackbarRegularLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertHeader;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final CardView card;

  private SnackbarRegularLayoutBinding(@NonNull CardView rootView, @NonNull TextView alertHeader,
      @NonNull ImageView alertIcon, @NonNull TextView alertMessage, @NonNull CardView card) {
    this.rootView = rootView;
    this.alertHeader = alertHeader;
    this.alertIcon = alertIcon;
    this.alertMessage = alertMessage;
    this.card = card;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarRegularLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarRegularLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only lets the inflater build matching layout params. Attachment happens
    // through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.snackbar_regular_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarRegularLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in order header, icon, message. The first one that is absent ends the block, and
    // its id is reported, e.g. "com.quaveno:id/alert_icon".
    missingId: {
      id = R.id.alert_header;
      TextView alertHeader = ViewBindings.findChildViewById(rootView, id);
      if (alertHeader == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing child is reported before a root of the
      // wrong type would raise ClassCastException.
      CardView card = (CardView) rootView;

      return new SnackbarRegularLayoutBinding((CardView) rootView, alertHeader, alertIcon,
          alertMessage, card);
    }
    // Only a break reaches here, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
