/*
 * Inflates the snackbar_fancy_layout view tree, or wraps an existing one, and exposes its card,
 * icon, message and title views as fields. Both inflate overloads end in bind. bind treats the
 * root itself as the card and looks up the other three by id, so card and getRoot() return the
 * same object. bind either returns a binding with all views present or throws before any binding
 * exists.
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

public final class SnackbarFancyLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  private SnackbarFancyLayoutBinding(@NonNull CardView rootView, @NonNull CardView card,
      @NonNull ImageView imageIcon, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.card = card;
    this.imageIcon = imageIcon;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarFancyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarFancyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent. The addView call below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.snackbar_fancy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarFancyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the block at the first absent view, and id still holds that view's id for the
    // message. For example, a missing image_icon reports "com.quaveno:id/image_icon".
    missingId: {
      // The root is cast rather than looked up, so a root that is not a CardView fails here with
      // ClassCastException before any id lookup runs.
      CardView card = (CardView) rootView;

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new SnackbarFancyLayoutBinding((CardView) rootView, card, imageIcon, textMessage,
          textTitle);
    }
    // Only the break paths reach this line. getResourceName turns the integer id left by the
    // failed lookup into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
