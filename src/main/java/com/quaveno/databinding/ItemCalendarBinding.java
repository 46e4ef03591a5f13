/*
 * Binds the item_calendar layout: a LinearLayout root holding a ComposeSwitch, a name TextView and
 * a plain View under view_calendar_dot. inflate inflates the layout and passes its root to bind,
 * which resolves the three children in order and builds the binding only if all are found.
 */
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
import com.quaveno.ui.views.ComposeSwitch;

/**
 * A view binding for the item_calendar.xml file
 */
public final class ItemCalendarBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ComposeSwitch enabledSwitch;

    @NonNull
    public final TextView name;

    /**
     * Plain View, so any view class under view_calendar_dot satisfies bind.
     */
    @NonNull
    public final View viewCalendarDot;

    private ItemCalendarBinding(
            @NonNull LinearLayout rootView,
            @NonNull ComposeSwitch enabledSwitch,
            @NonNull TextView name,
            @NonNull View viewCalendarDot) {
        this.rootView = rootView;
        this.enabledSwitch = enabledSwitch;
        this.name = name;
        this.viewCalendarDot = viewCalendarDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the returned view the row root; attaching is done separately and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_calendar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarBinding bind(@NonNull View view) {
        // The lookup result is cast to ComposeSwitch at this assignment, so a view of another
        // class under this ID throws ClassCastException here rather than reaching the null check.
        int id = R.id.enabled_switch;
        ComposeSwitch enabledSwitch = ViewBindings.findChildViewById(view, id);
        if (enabledSwitch == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(view, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Checked last; a missing dot is reported only after the switch and name lookups succeed.
        id = R.id.view_calendar_dot;
        View viewCalendarDot = ViewBindings.findChildViewById(view, id);
        if (viewCalendarDot == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Throws ClassCastException unless the root is a LinearLayout.
        return new ItemCalendarBinding((LinearLayout) view, enabledSwitch, name, viewCalendarDot);
    }
}
