/*
 * Gives typed access to the three child views of the item_delegated_account layout under a
 * CheckableRelativeLayout root. Either inflate overload builds the view tree and passes it to
 * bind. bind finds each child once and constructs the holder, and it can also be called directly
 * on a tree inflated elsewhere. All fields are final and set only in the constructor, so a holder
 * always describes the one tree it was bound to.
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
import com.quaveno.ui.views.CheckableRelativeLayout;

/**
 * The private constructor is reached only from bind, which rejects any null child first, so no
 * public field is ever null.
 */
public final class ItemDelegatedAccountBinding implements ViewBinding {
  @NonNull
  private final CheckableRelativeLayout rootView;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final ImageView userCircle;

  private ItemDelegatedAccountBinding(@NonNull CheckableRelativeLayout rootView,
      @NonNull TextView accountName, @NonNull TextView accountType,
      @NonNull ImageView userCircle) {
    this.rootView = rootView;
    this.accountName = accountName;
    this.accountType = accountType;
    this.userCircle = userCircle;
  }

  @Override
  @NonNull
  public CheckableRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDelegatedAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated without a container, so its layout parameters
    // are not resolved against one, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDelegatedAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attaching happens only through addView below, so
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_delegated_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDelegatedAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the ID just
    // searched. The one error path below therefore names only the first missing view in the order
    // account_name, account_type, user_circle.
    missingId: {
      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      id = R.id.user_circle;
      ImageView userCircle = ViewBindings.findChildViewById(rootView, id);
      if (userCircle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new ItemDelegatedAccountBinding((CheckableRelativeLayout) rootView, accountName,
          accountType, userCircle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
