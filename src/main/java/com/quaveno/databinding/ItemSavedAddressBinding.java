/*
 * Binds the item_saved_address layout, a LinearLayout root holding an icon and two text views, to
 * typed fields. inflate loads the layout without attaching, adds it to the parent on request, then
 * calls bind. bind looks up each child by id and either returns a filled holder or throws, naming
 * the first id it could not find.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class ItemSavedAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAddressIcon;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvFullAddress;

  private ItemSavedAddressBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAddressIcon, @NonNull TextView tvAddressType,
      @NonNull TextView tvFullAddress) {
    this.rootView = rootView;
    this.ivAddressIcon = ivAddressIcon;
    this.tvAddressType = tvAddressType;
    this.tvFullAddress = tvFullAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without the inflater attaching the view;
    // addView below attaches instead.
    View root = inflater.inflate(R.layout.item_saved_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break leaves the labeled block at the first missing child, so the return inside it is
    // reached only after all three lookups succeed.
    missingId: {
      id = R.id.iv_address_icon;
      ImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressIcon == null) {
        break missingId;
      }

      id = R.id.tv_address_type;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tv_full_address;
      TextView tvFullAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvFullAddress == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemSavedAddressBinding((LinearLayout) rootView, ivAddressIcon, tvAddressType,
          tvFullAddress);
    }
    // Reached only after a break; getResourceName turns the failed id into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
