/*
 * Binds the calendar account section header, a layout whose root is a single TextView, to a typed
 * object. bind does no lookups: calendarAccountName is the root view itself, so both fields hold
 * the same TextView.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaveno.R;

public final class SectionCalendarAccountHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView calendarAccountName;

  private SectionCalendarAccountHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView calendarAccountName) {
    this.rootView = rootView;
    this.calendarAccountName = calendarAccountName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCalendarAccountHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCalendarAccountHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent below only when attachToParent is true, and that path needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.section_calendar_account_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionCalendarAccountHeaderBinding bind(@NonNull View rootView) {
    // Null is rejected with a message naming rootView. A non-null root of another type fails at
    // the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView calendarAccountName = (TextView) rootView;

    return new SectionCalendarAccountHeaderBinding((TextView) rootView, calendarAccountName);
  }
}
