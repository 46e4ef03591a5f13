/*
 * Binds the snackbar_message_layout views: the root CardView, an icon image and two text views.
 * inflate inflates the layout and passes its root to bind, which treats the root itself as card
 * and looks up the other three by id. getRoot() and card return the same CardView. A missing child
 * makes bind throw a NullPointerException with its resource name.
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

public final class SnackbarMessageLayoutBinding implements ViewBinding {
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

  private SnackbarMessageLayoutBinding(@NonNull CardView rootView, @NonNull CardView card,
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
  public static SnackbarMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent true requires a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.snackbar_message_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarMessageLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes first and sets no id, but it never breaks out, so id is assigned on every
      // path to the error below; a root that is not a CardView throws ClassCastException instead.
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

      return new SnackbarMessageLayoutBinding((CardView) rootView, card, imageIcon, textMessage,
          textTitle);
    }
    // id is the last lookup attempted, e.g. R.id.text_title when the icon and message were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
