/*
 * Holds typed references to the views of the activity_purpose1 layout, whose root is a
 * ConstraintLayout. Both inflate overloads pass their result to bind, which resolves each of the
 * ten child views by ID in a fixed order and throws on the first one absent. Every public field of
 * a returned instance is therefore non-null. Only the private root reuses the view passed in;
 * every public field comes from a lookup.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityPurpose1Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. bind casts the passed view to ConstraintLayout and
   * throws ClassCastException for any other root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so any widget under bottom_spacer satisfies the lookup.
   */
  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final ConstraintLayout clPurpose;

  @NonNull
  public final TextInputEditText etPurpose;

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

  private ActivityPurpose1Binding(@NonNull ConstraintLayout rootView, @NonNull View bottomSpacer,
      @NonNull ConstraintLayout clPurpose, @NonNull TextInputEditText etPurpose,
      @NonNull LinearLayout llRecentlyUsed, @NonNull NestedScrollView nswContent,
      @NonNull TextInputLayout purposeTextInputLayout, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlPurpose, @NonNull TextView tvCharacterCount,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.bottomSpacer = bottomSpacer;
    this.clPurpose = clPurpose;
    this.etPurpose = etPurpose;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurpose1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurpose1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater set the root's layout params from
    // parent. Attaching is left to the addView below, which happens before bind.
    View root = inflater.inflate(R.layout.activity_purpose1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurpose1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block, leaving its ID for the error message.
    int id;
    missingId: {
      id = R.id.bottom_spacer;
      // Views are checked in this order and only the first missing one is reported. If et_purpose
      // and tv_header are both absent, the exception names et_purpose.
      View bottomSpacer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacer == null) {
        break missingId;
      }

      id = R.id.cl_purpose;
      ConstraintLayout clPurpose = ViewBindings.findChildViewById(rootView, id);
      if (clPurpose == null) {
        break missingId;
      }

      id = R.id.et_purpose;
      TextInputEditText etPurpose = ViewBindings.findChildViewById(rootView, id);
      if (etPurpose == null) {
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

      // recycler_view is looked up below this root only, so a view with that ID elsewhere does not
      // satisfy it.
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

      // Reached only after all ten lookups succeed. The root is cast here rather than looked up.
      return new ActivityPurpose1Binding((ConstraintLayout) rootView, bottomSpacer, clPurpose,
          etPurpose, llRecentlyUsed, nswContent, purposeTextInputLayout, recyclerView, rlPurpose,
          tvCharacterCount, tvHeader);
    }
    // getResourceName converts the last ID tried into its package:type/entry name, so the message
    // shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
