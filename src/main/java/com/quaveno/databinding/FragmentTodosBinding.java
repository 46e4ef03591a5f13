package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * A view binding for the fragment_todos.xml file
 */
public final class FragmentTodosBinding implements ViewBinding {
    private final FrameLayout rootView;

    @NonNull
    public final LayoutTodosEmptyStateBinding emptyStateView;

    @NonNull
    public final LayoutExpensesListBinding expensesList;

    private FragmentTodosBinding(
            @NonNull FrameLayout rootView,
            @NonNull LayoutTodosEmptyStateBinding emptyStateView,
            @NonNull LayoutExpensesListBinding expensesList) {
        this.rootView = rootView;
        this.emptyStateView = emptyStateView;
        this.expensesList = expensesList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTodosBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTodosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout root; attaching happens below only when asked,
        // and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_todos, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTodosBinding bind(@NonNull View view) {
        // Lookups run empty_state_view then expenses_list; the first miss throws
        // NullPointerException carrying the full resource name of that ID.
        int id = R.id.empty_state_view;
        View emptyStateViewView = ViewBindings.findChildViewById(view, id);
        if (emptyStateViewView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        LayoutTodosEmptyStateBinding emptyStateViewBinding = LayoutTodosEmptyStateBinding.bind(emptyStateViewView);

        id = R.id.expenses_list;
        View expensesListView = ViewBindings.findChildViewById(view, id);
        if (expensesListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The list binding type is the same one the submissions fragment uses, so a change to that
        // layout reaches both screens.
        LayoutExpensesListBinding expensesList = LayoutExpensesListBinding.bind(expensesListView);

        // Throws ClassCastException if the root is not a FrameLayout.
        return new FragmentTodosBinding((FrameLayout) view, emptyStateViewBinding, expensesList);
    }
}
