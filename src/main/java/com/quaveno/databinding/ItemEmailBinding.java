/*
 * Holds the five child views of one item_email row: an address text, a default-marker text, a
 * not-confirmed text, a delete button and a progress bar. inflate builds the tree from
 * R.layout.item_email and hands it to bind. bind looks up the children in a fixed order and either
 * returns a holder whose fields are all non-null or throws, naming the first ID it could not find.
 * Nothing is cached between calls: each inflate or bind produces a new holder for its own tree.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * Instances come only from bind, so each field refers to a view found under the same LinearLayout
 * root.
 */
public final class ItemEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar actionProgressBar;

  @NonNull
  public final ImageButton ivDelete;

  @NonNull
  public final TextView tvDefaultEmail;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailNotConfirmed;

  private ItemEmailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar actionProgressBar, @NonNull ImageButton ivDelete,
      @NonNull TextView tvDefaultEmail, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailNotConfirmed) {
    this.rootView = rootView;
    this.actionProgressBar = actionProgressBar;
    this.ivDelete = ivDelete;
    this.tvDefaultEmail = tvDefaultEmail;
    this.tvEmail = tvEmail;
    this.tvEmailNotConfirmed = tvEmailNotConfirmed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the row is neither attached nor laid
    // out against a container's parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater resolve the row root's layout parameters against that
    // container. The false keeps the row detached until the optional addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order action_progress_bar, iv_delete, tv_default_email, tv_email,
    // tv_email_not_confirmed. If both iv_delete and tv_email were absent, id would still hold
    // iv_delete at the break, and only that ID would be reported.
    missingId: {
      id = R.id.action_progress_bar;
      ProgressBar actionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (actionProgressBar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageButton ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_default_email;
      TextView tvDefaultEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultEmail == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_not_confirmed;
      TextView tvEmailNotConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailNotConfirmed == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after every lookup has passed, so a wrongly typed root
      // surfaces as ClassCastException, not as a missing-view error.
      return new ItemEmailBinding((LinearLayout) rootView, actionProgressBar, ivDelete,
          tvDefaultEmail, tvEmail, tvEmailNotConfirmed);
    }
    // getResourceName turns the numeric ID into its package:type/name text for the message; it
    // throws Resources.NotFoundException instead if the ID has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
