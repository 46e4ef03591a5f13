/*
 * Binds the item_add_item layout: a RelativeLayout root holding an icon ImageView and title and
 * subtitle TextViews. inflate inflates the layout and forwards its root to bind, which finds the
 * three views in the order icon, subtitle, title and builds the binding only when all are found.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * A view binding for the item_add_item.xml file
 */
public final class ItemAddItemBinding implements ViewBinding {
    /**
     * Private root, returned typed as RelativeLayout by getRoot.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private ItemAddItemBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView icon,
            @NonNull TextView subtitle,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: no container layout params, and the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false keeps the return value the inflated root; the optional addView requires parent to
        // be non-null.
        View root = inflater.inflate(R.layout.item_add_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddItemBinding bind(@NonNull View view) {
        // Each lookup reuses id so the message names the failed resource; for example, a layout
        // missing only title passes the icon and subtitle checks and throws on the third.
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Throws ClassCastException unless the root is a RelativeLayout.
        return new ItemAddItemBinding((RelativeLayout) view, icon, subtitle, title);
    }
}
