package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class LayoutTodosEmptyStateBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final TextView hiUser;

  private LayoutTodosEmptyStateBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView hiUser) {
    this.rootView = rootView;
    this.hiUser = hiUser;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTodosEmptyStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTodosEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The view joins it below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_todos_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTodosEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id set to hi_user. The code after the block turns that id
    // into its resource name for the exception message.
    missingId: {
      id = R.id.hi_user;
      TextView hiUser = ViewBindings.findChildViewById(rootView, id);
      if (hiUser == null) {
        break missingId;
      }

      return new LayoutTodosEmptyStateBinding((SwipeRefreshLayout) rootView, hiUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
