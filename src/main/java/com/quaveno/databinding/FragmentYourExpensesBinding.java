/*
 * Binds the fragment_your_expenses layout: a LinearLayout root containing a ViewPager2 and a
 * material TabLayout. inflate inflates the layout and forwards the root to bind, which finds both
 * widgets by ID and returns a binding holding direct references to them. Nothing here connects the
 * tabs to the pager.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.quaveno.R;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding for the fragment_your_expenses.xml file
 */
public final class FragmentYourExpensesBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final TabLayout tabLayout;

    private FragmentYourExpensesBinding(
            @NonNull LinearLayout rootView,
            @NonNull ViewPager2 pager,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentYourExpensesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentYourExpensesBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the root itself; the explicit addView below
        // attaches it only when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_your_expenses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentYourExpensesBinding bind(@NonNull View view) {
        int id = R.id.pager;
        // The generic lookup's result is cast at this assignment, so a view with ID pager that is
        // not a ViewPager2 throws ClassCastException here rather than reaching the null check.
        ViewPager2 pager = ViewBindings.findChildViewById(view, id);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Reusing id keeps the exception message pointed at tab_layout if this second lookup
        // fails.
        id = R.id.tab_layout;
        TabLayout tabLayout = ViewBindings.findChildViewById(view, id);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Throws ClassCastException unless the root is a LinearLayout.
        return new FragmentYourExpensesBinding((LinearLayout) view, pager, tabLayout);
    }
}
