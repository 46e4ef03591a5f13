/*
 * Binds the item_approval_expense_placeholder layout: a LinearLayout root with cost, status, title
 * and subtitle TextViews, an icon typed only as View, and an inner LinearLayout under
 * ll_expense_cost_and_type. inflate inflates the layout and forwards its root to bind, which
 * checks six child IDs in order and then reuses the root as the viewContent field. Callers get
 * typed references to every view, with the root reachable both through getRoot and viewContent.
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

/**
 * A view binding for the item_approval_expense_placeholder.xml file
 */
public final class ItemApprovalExpensePlaceholderBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView cost;

    /**
     * Typed as plain View, so only View methods are available without a cast, and any view class
     * under the icon ID satisfies bind.
     */
    @NonNull
    public final View icon;

    @NonNull
    public final LinearLayout llExpenseCostAndType;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Same object as the root: bind assigns the root view here, so anything done to viewContent
     * applies to the whole item.
     */
    @NonNull
    public final LinearLayout viewContent;

    private ItemApprovalExpensePlaceholderBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView cost,
            @NonNull View icon,
            @NonNull LinearLayout llExpenseCostAndType,
            @NonNull TextView status,
            @NonNull TextView subtitle,
            @NonNull TextView title,
            @NonNull LinearLayout viewContent) {
        this.rootView = rootView;
        this.cost = cost;
        this.icon = icon;
        this.llExpenseCostAndType = llExpenseCostAndType;
        this.status = status;
        this.subtitle = subtitle;
        this.title = title;
        this.viewContent = viewContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApprovalExpensePlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApprovalExpensePlaceholderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false returns the root rather than the parent; attaching is done by hand, and a true
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.item_approval_expense_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApprovalExpensePlaceholderBinding bind(@NonNull View view) {
        // Six lookups run in the order cost, icon, ll_expense_cost_and_type, status, subtitle,
        // title; the first missing one throws, so if both status and title are absent the message
        // names status.
        int id = R.id.cost;
        TextView cost = ViewBindings.findChildViewById(view, id);
        if (cost == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.icon;
        // Declared as View, so this lookup imposes no class on the icon beyond being a View.
        View icon = ViewBindings.findChildViewById(view, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.ll_expense_cost_and_type;
        // The inner layout must be a LinearLayout; another class under this ID throws
        // ClassCastException at this assignment.
        LinearLayout llExpenseCostAndType = ViewBindings.findChildViewById(view, id);
        if (llExpenseCostAndType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.status;
        TextView status = ViewBindings.findChildViewById(view, id);
        if (status == null) {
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
        // viewContent needs no lookup because the root itself is used, so this cast and the root
        // cast below must both hold for a LinearLayout root.
        LinearLayout viewContent = (LinearLayout) view;
        return new ItemApprovalExpensePlaceholderBinding((LinearLayout) view, cost, icon, llExpenseCostAndType, status, subtitle, title, viewContent);
    }
}
