/*
 * Binds the item_storage layout, a ConstraintLayout root with eleven child views, to typed public
 * fields. The children are four TextViews, two ImageViews, two FrameLayouts, a ProgressBar, a
 * ForegroundImageView and a CheckBoxWithoutText. inflate loads the layout, attaches it only when
 * asked, and hands it to bind. bind looks each child up by id in a fixed order. It builds the
 * holder only when all eleven are found; otherwise it throws, naming the first missing id.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.CheckBoxWithoutText;
import com.quaveno.ui.views.ForegroundImageView;

public final class ItemStorageBinding implements ViewBinding {
  /**
   * Root of the layout; each of the eleven public fields is a view found inside it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView errorUploadingIndicator;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressView;

  @NonNull
  public final ForegroundImageView receiptImage;

  @NonNull
  public final CheckBoxWithoutText selectedCheckBox;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final ImageView uploadingIndicator;

  /**
   * Takes views that are already resolved; its only caller is bind, which passes them in lookup
   * order.
   */
  private ItemStorageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView errorUploadingIndicator, @NonNull FrameLayout imageFrame,
      @NonNull TextView merchantName, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressView, @NonNull ForegroundImageView receiptImage,
      @NonNull CheckBoxWithoutText selectedCheckBox, @NonNull TextView state,
      @NonNull TextView totalAmount, @NonNull ImageView uploadingIndicator) {
    this.rootView = rootView;
    this.date = date;
    this.errorUploadingIndicator = errorUploadingIndicator;
    this.imageFrame = imageFrame;
    this.merchantName = merchantName;
    this.progressBar = progressBar;
    this.progressView = progressView;
    this.receiptImage = receiptImage;
    this.selectedCheckBox = selectedCheckBox;
    this.state = state;
    this.totalAmount = totalAmount;
    this.uploadingIndicator = uploadingIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still takes layout params from parent; addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_storage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStorageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that failed. Example: if date
    // and error_uploading_indicator are found but image_frame is not, the break happens at the
    // third check and the message names image_frame.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.error_uploading_indicator;
      ImageView errorUploadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (errorUploadingIndicator == null) {
        break missingId;
      }

      id = R.id.image_frame;
      FrameLayout imageFrame = ViewBindings.findChildViewById(rootView, id);
      if (imageFrame == null) {
        break missingId;
      }

      id = R.id.merchant_name;
      TextView merchantName = ViewBindings.findChildViewById(rootView, id);
      if (merchantName == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_view;
      FrameLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.receipt_image;
      // The found view is assigned to the declared type, so a view of another class under
      // receipt_image fails with ClassCastException instead of a missing-id error.
      ForegroundImageView receiptImage = ViewBindings.findChildViewById(rootView, id);
      if (receiptImage == null) {
        break missingId;
      }

      id = R.id.selected_check_box;
      CheckBoxWithoutText selectedCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectedCheckBox == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.uploading_indicator;
      ImageView uploadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uploadingIndicator == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the root itself must be a ConstraintLayout
      // or this cast throws.
      return new ItemStorageBinding((ConstraintLayout) rootView, date, errorUploadingIndicator,
          imageFrame, merchantName, progressBar, progressView, receiptImage, selectedCheckBox,
          state, totalAmount, uploadingIndicator);
    }
    // Reached only via break; getResourceName gives the package:id/name form of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
