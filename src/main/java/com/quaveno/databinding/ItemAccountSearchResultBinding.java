/*
 * Binds the item_account_search_result layout, whose root is a lone TextView exposed as name.
 * inflate inflates the layout and passes the root to bind, which checks it for null and casts it;
 * there are no children to look up.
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
 * A view binding for the item_account_search_result.xml file
 */
public final class ItemAccountSearchResultBinding implements ViewBinding {
    private final TextView rootView;

    @NonNull
    public final TextView name;

    private ItemAccountSearchResultBinding(@NonNull TextView rootView, @NonNull TextView name) {
        this.rootView = rootView;
        this.name = name;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountSearchResultBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false returns the TextView root rather than the parent, and a parent, if given,
        // only shapes layout params; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_account_search_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountSearchResultBinding bind(@NonNull View view) {
        // Rejects a null view up front with the message rootView, since no child lookup exists to
        // fail earlier.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        // name and the root are one object; the cast throws ClassCastException if the root is not
        // a TextView.
        TextView name = (TextView) view;

        return new ItemAccountSearchResultBinding((TextView) view, name);
    }
}
