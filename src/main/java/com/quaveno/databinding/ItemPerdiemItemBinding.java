/*
 * Binds one item_perdiem_item row: a date text plus accommodation, breakfast, lunch and dinner
 * sections. Each section has a RelativeLayout container, an icon ImageView and a check ImageView.
 * inflate builds the tree from R.layout.item_perdiem_item and passes it to bind. bind looks up all
 * thirteen children under the LinearLayout root and returns a holder only when every one is
 * present. Otherwise it throws, naming the first absent ID in lookup order.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * The private constructor is called only from bind, after all thirteen null checks, so every
 * public field is a non-null view from the same tree.
 */
public final class ItemPerdiemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four RelativeLayout fields are the section containers. bind checks only that each ID
   * exists, not what the section holds.
   */
  @NonNull
  public final RelativeLayout accommodationView;

  @NonNull
  public final RelativeLayout breakfastView;

  @NonNull
  public final RelativeLayout dinnerView;

  @NonNull
  public final ImageView ivAccommodation;

  /**
   * Each section has both an icon field and a check field. ivAcommodationCheck is the check image
   * for the accommodation section.
   */
  @NonNull
  public final ImageView ivAcommodationCheck;

  @NonNull
  public final ImageView ivBreakfast;

  @NonNull
  public final ImageView ivBreakfastCheck;

  @NonNull
  public final ImageView ivDinner;

  @NonNull
  public final ImageView ivDinnerCheck;

  @NonNull
  public final ImageView ivLunch;

  @NonNull
  public final ImageView ivLunchCheck;

  @NonNull
  public final RelativeLayout lunchView;

  /**
   * tvDate is searched last in bind, so it is reported missing only when all twelve section views
   * were found.
   */
  @NonNull
  public final TextView tvDate;

  /**
   * Parameters arrive in the same order bind looks the views up, and each is stored unchanged in
   * the field of the same name.
   */
  private ItemPerdiemItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accommodationView, @NonNull RelativeLayout breakfastView,
      @NonNull RelativeLayout dinnerView, @NonNull ImageView ivAccommodation,
      @NonNull ImageView ivAcommodationCheck, @NonNull ImageView ivBreakfast,
      @NonNull ImageView ivBreakfastCheck, @NonNull ImageView ivDinner,
      @NonNull ImageView ivDinnerCheck, @NonNull ImageView ivLunch,
      @NonNull ImageView ivLunchCheck, @NonNull RelativeLayout lunchView,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.accommodationView = accommodationView;
    this.breakfastView = breakfastView;
    this.dinnerView = dinnerView;
    this.ivAccommodation = ivAccommodation;
    this.ivAcommodationCheck = ivAcommodationCheck;
    this.ivBreakfast = ivBreakfast;
    this.ivBreakfastCheck = ivBreakfastCheck;
    this.ivDinner = ivDinner;
    this.ivDinnerCheck = ivDinnerCheck;
    this.ivLunch = ivLunch;
    this.ivLunchCheck = ivLunchCheck;
    this.lunchView = lunchView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPerdiemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root
    // where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerdiemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. When attachToParent is true, the addView below attaches the
    // row and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_perdiem_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerdiemItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run accommodation_view, breakfast_view, dinner_view, iv_accommodation,
    // iv_acommodation_check, iv_breakfast, iv_breakfast_check, iv_dinner, iv_dinner_check,
    // iv_lunch, iv_lunch_check, lunch_view, tv_date. If iv_lunch and tv_date were both absent, id
    // would hold iv_lunch at the break.
    missingId: {
      id = R.id.accommodation_view;
      RelativeLayout accommodationView = ViewBindings.findChildViewById(rootView, id);
      if (accommodationView == null) {
        break missingId;
      }

      id = R.id.breakfast_view;
      RelativeLayout breakfastView = ViewBindings.findChildViewById(rootView, id);
      if (breakfastView == null) {
        break missingId;
      }

      id = R.id.dinner_view;
      RelativeLayout dinnerView = ViewBindings.findChildViewById(rootView, id);
      if (dinnerView == null) {
        break missingId;
      }

      id = R.id.iv_accommodation;
      ImageView ivAccommodation = ViewBindings.findChildViewById(rootView, id);
      if (ivAccommodation == null) {
        break missingId;
      }

      // The ID searched here is iv_acommodation_check, so the layout must use exactly this
      // spelling for binding to succeed.
      id = R.id.iv_acommodation_check;
      ImageView ivAcommodationCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivAcommodationCheck == null) {
        break missingId;
      }

      id = R.id.iv_breakfast;
      ImageView ivBreakfast = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakfast == null) {
        break missingId;
      }

      id = R.id.iv_breakfast_check;
      ImageView ivBreakfastCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivBreakfastCheck == null) {
        break missingId;
      }

      id = R.id.iv_dinner;
      ImageView ivDinner = ViewBindings.findChildViewById(rootView, id);
      if (ivDinner == null) {
        break missingId;
      }

      id = R.id.iv_dinner_check;
      ImageView ivDinnerCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivDinnerCheck == null) {
        break missingId;
      }

      id = R.id.iv_lunch;
      ImageView ivLunch = ViewBindings.findChildViewById(rootView, id);
      if (ivLunch == null) {
        break missingId;
      }

      id = R.id.iv_lunch_check;
      ImageView ivLunchCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivLunchCheck == null) {
        break missingId;
      }

      id = R.id.lunch_view;
      RelativeLayout lunchView = ViewBindings.findChildViewById(rootView, id);
      if (lunchView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast to LinearLayout runs here and
      // throws ClassCastException for any other root type.
      return new ItemPerdiemItemBinding((LinearLayout) rootView, accommodationView, breakfastView,
          dinnerView, ivAccommodation, ivAcommodationCheck, ivBreakfast, ivBreakfastCheck, ivDinner,
          ivDinnerCheck, ivLunch, ivLunchCheck, lunchView, tvDate);
    }
    // getResourceName converts the ID left in id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
