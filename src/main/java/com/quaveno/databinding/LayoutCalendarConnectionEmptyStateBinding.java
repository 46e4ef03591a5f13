/*
 * Binds the calendar-connection empty-state layout, a NestedScrollView root holding one button, to
 * a typed object. inflate creates the views and passes the root to bind, which finds the button by
 * id or throws, so connectCalendar is always set once the object exists.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

public final class LayoutCalendarConnectionEmptyStateBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button connectCalendar;

  private LayoutCalendarConnectionEmptyStateBinding(@NonNull NestedScrollView rootView,
      @NonNull Button connectCalendar) {
    this.rootView = rootView;
    this.connectCalendar = connectCalendar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarConnectionEmptyStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarConnectionEmptyStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from the parent. The
    // view is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_calendar_connection_empty_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarConnectionEmptyStateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connect_calendar;
      Button connectCalendar = ViewBindings.findChildViewById(rootView, id);
      if (connectCalendar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a NestedScrollView, even when the
      // button was found.
      return new LayoutCalendarConnectionEmptyStateBinding((NestedScrollView) rootView,
          connectCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
