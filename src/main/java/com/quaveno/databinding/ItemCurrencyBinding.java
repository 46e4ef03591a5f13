/*
 * Binds the item_currency layout: a RelativeLayout root with two ImageViews, iv_currency_image and
 * iv_currency_selected, and two TextViews for currency code and name. inflate inflates the layout
 * and forwards its root to bind, which checks the four child IDs in order and constructs the
 * binding only when all are present.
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
 * A view binding for the item_currency.xml file
 */
public final class ItemCurrencyBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot typed as RelativeLayout.
     */
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCurrencyImage;

    @NonNull
    public final ImageView ivCurrencySelected;

    @NonNull
    public final TextView tvCurrencyCode;

    @NonNull
    public final TextView tvCurrencyName;

    private ItemCurrencyBinding(
            @NonNull RelativeLayout rootView,
            @NonNull ImageView ivCurrencyImage,
            @NonNull ImageView ivCurrencySelected,
            @NonNull TextView tvCurrencyCode,
            @NonNull TextView tvCurrencyName) {
        this.rootView = rootView;
        this.ivCurrencyImage = ivCurrencyImage;
        this.ivCurrencySelected = ivCurrencySelected;
        this.tvCurrencyCode = tvCurrencyCode;
        this.tvCurrencyName = tvCurrencyName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the row is not attached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurrencyBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the inflated root rather than the parent; a true attachToParent needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.item_currency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCurrencyBinding bind(@NonNull View view) {
        // Lookups run image, selected, code, name, with id tracking the current one; a layout
        // lacking tv_currency_code but holding both image views throws after two successful
        // lookups, naming tv_currency_code.
        int id = R.id.iv_currency_image;
        ImageView ivCurrencyImage = ViewBindings.findChildViewById(view, id);
        if (ivCurrencyImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.iv_currency_selected;
        ImageView ivCurrencySelected = ViewBindings.findChildViewById(view, id);
        if (ivCurrencySelected == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_currency_code;
        TextView tvCurrencyCode = ViewBindings.findChildViewById(view, id);
        if (tvCurrencyCode == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.tv_currency_name;
        TextView tvCurrencyName = ViewBindings.findChildViewById(view, id);
        if (tvCurrencyName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Throws ClassCastException unless the root is a RelativeLayout.
        return new ItemCurrencyBinding((RelativeLayout) view, ivCurrencyImage, ivCurrencySelected, tvCurrencyCode, tvCurrencyName);
    }
}
