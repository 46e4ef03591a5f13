/*
 * Wraps the text custom attribute screen layout in typed handles for its app bar, action button,
 * text field and receipt controls. inflate builds the view tree and passes it to bind, which
 * checks five required views in order and throws on the first missing one. The included app bar
 * comes back as its own nested binding, and every field is final and set once.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.InFlowActionButton;

public final class ActivityCustomAttributeTextBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final InFlowActionButton btnAction;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etText;

  /**
   * The receipt frame and ivReceipt are separate fields, so the frame and the image inside it can
   * be handled independently.
   */
  @NonNull
  public final FrameLayout flShowReceipt;

  @NonNull
  public final ImageView ivReceipt;

  private ActivityCustomAttributeTextBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull InFlowActionButton btnAction,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText etText,
      @NonNull FrameLayout flShowReceipt, @NonNull ImageView ivReceipt) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.etText = etText;
    this.flShowReceipt = flShowReceipt;
    this.ivReceipt = ivReceipt;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomAttributeTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAttributeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the next step adds
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_custom_attribute_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAttributeTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The included view is passed to the nested binding's bind only after the null check, and
      // the nested binding is stored in place of the raw view.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root of another class throws ClassCastException
      // before the remaining lookups.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.et_text;
      EditText etText = ViewBindings.findChildViewById(rootView, id);
      if (etText == null) {
        break missingId;
      }

      id = R.id.fl_show_receipt;
      FrameLayout flShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (flShowReceipt == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      // The same cast root fills both the root returned by getRoot and the public
      // coordinatorLayout field.
      return new ActivityCustomAttributeTextBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          btnAction, coordinatorLayout, etText, flShowReceipt, ivReceipt);
    }
    // id holds the last id tried before the break, so the message names the first missing view in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
