/*
 * Holds typed references to the views of the activity_purpose layout under a CoordinatorLayout
 * root: an included app bar plus text input, image, scroll and list views. Both inflate overloads
 * pass their result to bind, which finds each required child by ID in a fixed order and throws on
 * the first one absent. As a result, no public field of a returned instance is null. The app bar
 * is wrapped in its own nested binding. The root is exposed twice, through getRoot and through the
 * coordinatorLayout field.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.InFlowActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPurposeBinding implements ViewBinding {
  /**
   * The same object as coordinatorLayout, and getRoot returns it so the caller can place the whole
   * tree.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding of the included app bar, built from the view found under app_bar_layout rather than
   * kept as a plain view.
   */
  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final View bottomSpacer;

  /**
   * The lookup result is assigned straight to this custom type, so a view of any other type under
   * btn_action fails at that assignment with ClassCastException.
   */
  @NonNull
  public final InFlowActionButton btnAction;

  @NonNull
  public final ConstraintLayout clPurpose;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText etPurpose;

  @NonNull
  public final FrameLayout flShowReceipt;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final LinearLayout llRecentlyUsed;

  @NonNull
  public final NestedScrollView nswContent;

  @NonNull
  public final TextInputLayout purposeTextInputLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlPurpose;

  @NonNull
  public final TextView tvCharacterCount;

  @NonNull
  public final TextView tvHeader;

  private ActivityPurposeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull View bottomSpacer,
      @NonNull InFlowActionButton btnAction, @NonNull ConstraintLayout clPurpose,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextInputEditText etPurpose,
      @NonNull FrameLayout flShowReceipt, @NonNull ImageView ivReceipt,
      @NonNull LinearLayout llRecentlyUsed, @NonNull NestedScrollView nswContent,
      @NonNull TextInputLayout purposeTextInputLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPurpose, @NonNull TextView tvCharacterCount,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSpacer = bottomSpacer;
    this.btnAction = btnAction;
    this.clPurpose = clPurpose;
    this.coordinatorLayout = coordinatorLayout;
    this.etPurpose = etPurpose;
    this.flShowReceipt = flShowReceipt;
    this.ivReceipt = ivReceipt;
    this.llRecentlyUsed = llRecentlyUsed;
    this.nswContent = nswContent;
    this.purposeTextInputLayout = purposeTextInputLayout;
    this.recyclerView = recyclerView;
    this.rlPurpose = rlPurpose;
    this.tvCharacterCount = tvCharacterCount;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates an unattached tree with no parent, and so with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. Attaching is left to addView, which runs
    // before bind, so the tree is already in place when the lookups start.
    View root = inflater.inflate(R.layout.activity_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurposeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // When app_bar_layout is present, LayoutAppbarBinding.bind runs at once, before any later ID
      // is checked.
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.bottom_spacer;
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.cl_purpose;
      ConstraintLayout clPurpose = ViewBindings.findChildViewById(rootView, id);
      if (clPurpose == null) {
        break missingId;
      }

      // The root is reused rather than looked up, and this cast throws ClassCastException if the
      // layout's root is not a CoordinatorLayout.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.et_purpose;
      TextInputEditText etPurpose = ViewBindings.findChildViewById(rootView, id);
      if (etPurpose == null) {
        break missingId;
      }

      // With both fl_show_receipt and iv_receipt missing, the exception names fl_show_receipt,
      // because only the first failed lookup is reported.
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

      id = R.id.ll_recently_used;
      LinearLayout llRecentlyUsed = ViewBindings.findChildViewById(rootView, id);
      if (llRecentlyUsed == null) {
        break missingId;
      }

      id = R.id.nsw_content;
      NestedScrollView nswContent = ViewBindings.findChildViewById(rootView, id);
      if (nswContent == null) {
        break missingId;
      }

      id = R.id.purpose_text_input_layout;
      TextInputLayout purposeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (purposeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_purpose;
      RelativeLayout rlPurpose = ViewBindings.findChildViewById(rootView, id);
      if (rlPurpose == null) {
        break missingId;
      }

      id = R.id.tv_character_count;
      TextView tvCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterCount == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so the constructor receives no null view.
      return new ActivityPurposeBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          bottomSpacer, btnAction, clPurpose, coordinatorLayout, etPurpose, flShowReceipt, ivReceipt,
          llRecentlyUsed, nswContent, purposeTextInputLayout, recyclerView, rlPurpose,
          tvCharacterCount, tvHeader);
    }
    // Resolves the last ID tried to its package:type/entry name, so the thrown
    // NullPointerException carries that name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
