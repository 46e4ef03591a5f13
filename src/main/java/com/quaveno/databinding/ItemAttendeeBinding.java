/*
 * Binds the item_attendee layout: a LinearLayout root holding a delete ImageButton and a name
 * TextView. inflate inflates the layout and forwards its root to bind, which finds delete first
 * and then name, building the binding only when both exist.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * A view binding for the item_attendee.xml file
 */
public final class ItemAttendeeBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton delete;

    @NonNull
    public final TextView name;

    private ItemAttendeeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton delete, @NonNull TextView name) {
        this.rootView = rootView;
        this.delete = delete;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttendeeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the item is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttendeeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false makes inflate return the row root; the addView below runs only on request and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_attendee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttendeeBinding bind(@NonNull View view) {
        // id is reused across lookups so the thrown message names the missing view; with both
        // missing it reports delete, which is checked first.
        int id = R.id.delete;
        ImageButton delete = ViewBindings.findChildViewById(view, id);
        if (delete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.name;
        TextView name = ViewBindings.findChildViewById(view, id);
        if (name == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Throws ClassCastException unless the root is a LinearLayout.
        return new ItemAttendeeBinding((LinearLayout) view, delete, name);
    }
}
