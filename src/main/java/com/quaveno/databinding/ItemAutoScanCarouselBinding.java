/*
 * Binds the item_auto_scan_carousel layout, whose root is a single TextView exposed as tvText.
 * inflate inflates the layout and passes the root to bind, which null-checks and casts it without
 * any child lookups.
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
 * A view binding for the item_auto_scan_carousel.xml file
 */
public final class ItemAutoScanCarouselBinding implements ViewBinding {
    private final TextView rootView;

    @NonNull
    public final TextView tvText;

    private ItemAutoScanCarouselBinding(@NonNull TextView rootView, @NonNull TextView tvText) {
        this.rootView = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAutoScanCarouselBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the view detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAutoScanCarouselBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the TextView root itself; attaching is manual and requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_auto_scan_carousel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAutoScanCarouselBinding bind(@NonNull View view) {
        // A null view is rejected here with the message rootView, since no child lookup would
        // catch it first.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // tvText and the root are the same object; the cast throws ClassCastException if the root
        // is not a TextView.
        TextView tvText = (TextView) view;

        return new ItemAutoScanCarouselBinding((TextView) view, tvText);
    }
}
