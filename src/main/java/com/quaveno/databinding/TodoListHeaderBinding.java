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

public final class TodoListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNeedYourAttention;

  @NonNull
  public final TextView tvNumberOfExpenses;

  private TodoListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNeedYourAttention, @NonNull TextView tvNumberOfExpenses) {
    this.rootView = rootView;
    this.tvNeedYourAttention = tvNeedYourAttention;
    this.tvNumberOfExpenses = tvNumberOfExpenses;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodoListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodoListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields layout params for that parent. The addView
    // below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.todo_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodoListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first absent TextView ends the block, and its id is reported by resource name, e.g.
    // "com.quaveno:id/tv_number_of_expenses".
    missingId: {
      id = R.id.tv_need_your_attention;
      TextView tvNeedYourAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedYourAttention == null) {
        break missingId;
      }

      id = R.id.tv_number_of_expenses;
      TextView tvNumberOfExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfExpenses == null) {
        break missingId;
      }

      return new TodoListHeaderBinding((LinearLayout) rootView, tvNeedYourAttention,
          tvNumberOfExpenses);
    }
    // getResourceName maps the id left by the failing lookup to its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
