/*
 * Wraps the fragment_submissions layout, whose FrameLayout root holds two included sub-layouts: an
 * empty-state block and an expenses list, each exposed through its own nested binding. Either
 * inflate overload inflates the layout and hands the root to bind, or a caller can pass an already
 * inflated view to bind directly. bind resolves both children first and builds the instance only
 * after that.
 */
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
 * A view binding for the fragment_submissions.xml file
 */
public final class FragmentSubmissionsBinding implements ViewBinding {
    /**
     * Kept private so the root is reached only through getRoot, which returns it typed as
     * FrameLayout rather than plain View.
     */
    private final FrameLayout rootView;

    @NonNull
    public final LayoutSubmissionsEmptyStateBinding emptyStateView;

    @NonNull
    public final LayoutExpensesListBinding expensesList;

    /**
     * Private, so instances exist only after bind has found every required child.
     */
    private FragmentSubmissionsBinding(
            @NonNull FrameLayout rootView,
            @NonNull LayoutSubmissionsEmptyStateBinding emptyStateView,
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
    public static FragmentSubmissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no container supplies layout params, and the result is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubmissionsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned value the layout root rather than the parent; the
        // parent only shapes layout params, and attaching is done by hand below. A true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_submissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubmissionsBinding bind(@NonNull View view) {
        // Required children are searched among the root's descendants in order; the first one
        // missing stops binding with an exception carrying the full resource name of its ID, so a
        // layout without empty_state_view fails before expenses_list is checked.
        int id = R.id.empty_state_view;
        View emptyStateViewView = ViewBindings.findChildViewById(view, id);
        if (emptyStateViewView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The found child is handed to the empty-state layout's own bind, which builds the nested
        // binding from it.
        LayoutSubmissionsEmptyStateBinding emptyStateViewBinding = LayoutSubmissionsEmptyStateBinding.bind(emptyStateViewView);

        id = R.id.expenses_list;
        View expensesListView = ViewBindings.findChildViewById(view, id);
        if (expensesListView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        LayoutExpensesListBinding expensesList = LayoutExpensesListBinding.bind(expensesListView);

        // The cast throws ClassCastException if the root view is not a FrameLayout.
        return new FragmentSubmissionsBinding((FrameLayout) view, emptyStateViewBinding, expensesList);
    }
}
