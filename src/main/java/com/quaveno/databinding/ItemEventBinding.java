/*
 * Wraps an inflated item_event layout, exposing a title text, a location-and-time text, a number
 * text, and an image and RelativeLayout whose names tie them to an attendee count. inflate creates
 * the tree from R.layout.item_event and always ends in bind. bind resolves the five children in a
 * fixed order before building the holder. A missing child stops binding with an exception naming
 * its ID. The root must be a RelativeLayout, because bind casts it to that type.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * The private constructor is called only by bind after every lookup succeeded, so the final fields
 * are never null.
 */
public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAttendeesNumber;

  @NonNull
  public final RelativeLayout rlAttendeesNumber;

  @NonNull
  public final TextView tvLocationAndTime;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private ItemEventBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAttendeesNumber, @NonNull RelativeLayout rlAttendeesNumber,
      @NonNull TextView tvLocationAndTime, @NonNull TextView tvNumber,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAttendeesNumber = ivAttendeesNumber;
    this.rlAttendeesNumber = rlAttendeesNumber;
    this.tvLocationAndTime = tvLocationAndTime;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller decides later where, or whether, the
    // returned root is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always told not to attach. The manual addView afterwards means a true
    // attachToParent with a null parent fails with an exception before bind runs.
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each absent child breaks out of this block with id set to the ID just searched. The lookup
    // order iv_attendees_number, rl_attendees_number, tv_location_and_time, tv_number, tv_title
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.iv_attendees_number;
      ImageView ivAttendeesNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivAttendeesNumber == null) {
        break missingId;
      }

      id = R.id.rl_attendees_number;
      // rlAttendeesNumber is requested as a RelativeLayout. The lookup result is assigned to that
      // type, so a view of another class under this ID fails at this assignment rather than
      // returning null.
      RelativeLayout rlAttendeesNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlAttendeesNumber == null) {
        break missingId;
      }

      id = R.id.tv_location_and_time;
      TextView tvLocationAndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationAndTime == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root cast follows them, so a
      // non-RelativeLayout root throws ClassCastException at this point.
      return new ItemEventBinding((RelativeLayout) rootView, ivAttendeesNumber, rlAttendeesNumber,
          tvLocationAndTime, tvNumber, tvTitle);
    }
    // The message uses the resource name of the first missing ID rather than its integer value, so
    // the failure points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
