/*
 * Binds the fragment_submissions_total_header layout: a LinearLayout root with a title and a
 * subtitle TextView. The inflate overloads inflate the layout and pass its root to bind, which
 * looks up both text views and builds the binding only when both are present.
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
 * A view binding for the fragment_submissions_total_header.xml file
 */
public final class FragmentSubmissionsTotalHeaderBinding implements ViewBinding {
    private final LinearLayout rootView;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    private FragmentSubmissionsTotalHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView subtitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSubmissionsTotalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent; the resulting view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubmissionsTotalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned; a given parent only shapes layout
        // params, and a true attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_submissions_total_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSubmissionsTotalHeaderBinding bind(@NonNull View view) {
        // The shared id variable is reassigned before each lookup so the error names whichever ID
        // was missing; subtitle is checked first, so if both views are absent the exception
        // reports subtitle.
        int id = R.id.subtitle;
        TextView subtitle = ViewBindings.findChildViewById(view, id);
        if (subtitle == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Casting throws ClassCastException unless the root is a LinearLayout.
        return new FragmentSubmissionsTotalHeaderBinding((LinearLayout) view, subtitle, title);
    }
}
