/*
 * Binds the header_generic layout, whose root is itself a single TextView, so no child lookups are
 * needed. inflate inflates the layout and passes the root to bind, which checks it for null, casts
 * it and stores it in both fields.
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

/**
 * A view binding for the header_generic.xml file
 */
public final class HeaderGenericBinding implements ViewBinding {
    private final TextView rootView;

    @NonNull
    public final TextView tvHeaderName;

    private HeaderGenericBinding(@NonNull TextView rootView, @NonNull TextView tvHeaderName) {
        this.rootView = rootView;
        this.tvHeaderName = tvHeaderName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderGenericBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderGenericBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the TextView root itself; addView attaches it only on request
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.header_generic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderGenericBinding bind(@NonNull View view) {
        // With no child lookup to fail first, a null view is rejected here with the message
        // rootView.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // The header text is the root itself, so tvHeaderName and rootView point to the same
        // object; the cast throws ClassCastException if the root is not a TextView.
        TextView tvHeaderName = (TextView) view;

        return new HeaderGenericBinding((TextView) view, tvHeaderName);
    }
}
