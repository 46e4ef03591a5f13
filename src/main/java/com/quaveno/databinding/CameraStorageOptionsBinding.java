package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * Holds the two rows of the dialog that picks receipts either from the phone's library or from
 * the storage.
 */
public final class CameraStorageOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView circulaStorage;

  @NonNull
  public final TextView phoneLibrary;

  private CameraStorageOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView circulaStorage, @NonNull TextView phoneLibrary) {
    this.rootView = rootView;
    this.circulaStorage = circulaStorage;
    this.phoneLibrary = phoneLibrary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraStorageOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Fails at addView if attachToParent is true and parent is null.
   */
  @NonNull
  public static CameraStorageOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.camera_storage_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraStorageOptionsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Each break leaves id at the failed lookup, so only the first missing view is reported.
    missingId: {
      id = R.id.circula_storage;
      TextView circulaStorage = ViewBindings.findChildViewById(rootView, id);
      if (circulaStorage == null) {
        break missingId;
      }

      id = R.id.phone_library;
      TextView phoneLibrary = ViewBindings.findChildViewById(rootView, id);
      if (phoneLibrary == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all children
      // were found.
      return new CameraStorageOptionsBinding((LinearLayout) rootView, circulaStorage, phoneLibrary);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
