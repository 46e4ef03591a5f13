package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * A view binding class for the layout file {@code R.layout.fragment_storage}.
 */
public final class FragmentStorageBinding implements ViewBinding {
  /**
   * The root is a SwipeRefreshLayout. It is also exposed as swipeRefreshLayout, so the two fields
   * always refer to one object.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final Button createExpenseButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final TextView emptyStateEmail;

  @NonNull
  public final NestedScrollView emptyStateView;

  /**
   * Header
   */
  @NonNull
  public final TextView headerEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is not a separate child. bind fills it with the root itself, so it is never looked up by
   * id and can never be reported missing.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentStorageBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout contentView, @NonNull Button createExpenseButton,
      @NonNull Button deleteButton, @NonNull TextView emptyStateEmail,
      @NonNull NestedScrollView emptyStateView, @NonNull TextView headerEmail,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.createExpenseButton = createExpenseButton;
    this.deleteButton = deleteButton;
    this.emptyStateEmail = emptyStateEmail;
    this.emptyStateView = emptyStateView;
    this.headerEmail = headerEmail;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  @Override
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_storage}.
   *
   * @param inflater The LayoutInflater used to inflate the binding object for this layout.
   * @return The view binding object for the inflated layout.
   * @throws NullPointerException if the inflater parameter is {@code null}.
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_storage}.
   *
   * @param inflater The LayoutInflater used to inflate the binding object for this layout.
   * @param parent The parent view that inflated layout hierarchy will be attached to according to
   *     the {@code attachToParent} parameter.
   * @param attachToParent Whether the view hierarchy represented in the view binding object is to
   *     be attached to {@code parent}.
   * @return The view binding object for the inflated layout.
   * @throws NullPointerException if the inflater parameter is {@code null}.
   * @throws NullPointerException if the {@code attachToParent} parameter is {@code true} but the
   *     parent parameter is {@code null}.
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attaching is done by addView. A null parent
    // with attachToParent true throws NullPointerException.
    View view = inflater.inflate(R.layout.fragment_storage, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Binds the provided view hierarchy to a new binding object. If the view hierarchy given in the
   * {@code rootView} parameter does not conform to the view hierarchy for this binding the
   * resulting behavior is undefined.
   * <p>
   *
   * @param rootView The view hierarchy to bind to.
   * @return The view binding object for the bound view hierarchy.
   * @throws NullPointerException if the rootView parameter is {@code null}.
   */
  @NonNull
  public static FragmentStorageBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Eight lookups run in field order, and the first missing view ends bind with its id reported.
    // The swipe layout is not among them because it is the root.
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.create_expense_button;
      // The result is assigned to Button without an explicit cast, so a view of another type under
      // this id throws ClassCastException here. The same holds for every lookup in this block.
      Button createExpenseButton = ViewBindings.findChildViewById(rootView, id);
      if (createExpenseButton == null) {
        break missingId;
      }

      id = R.id.delete_button;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.empty_state_email;
      TextView emptyStateEmail = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateEmail == null) {
        break missingId;
      }

      id = R.id.empty_state_view;
      // This is typed directly as a NestedScrollView, so the view under this id must be one, or
      // the assignment throws ClassCastException.
      NestedScrollView emptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateView == null) {
        break missingId;
      }

      id = R.id.header_email;
      TextView headerEmail = ViewBindings.findChildViewById(rootView, id);
      if (headerEmail == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast again instead of being searched for. ViewBindings.findChildViewById
      // searches the root's children and would not return the root itself.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      // Argument order must match the constructor. The two Buttons and the three TextViews could
      // be swapped without a compile error and would bind to the wrong views.
      return new FragmentStorageBinding((SwipeRefreshLayout) rootView, contentView,
          createExpenseButton, deleteButton, emptyStateEmail, emptyStateView, headerEmail,
          progressBar, recyclerView, swipeRefreshLayout);
    }
    // getResourceName throws Resources.NotFoundException for an id unknown to these resources.
    // Otherwise the message names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
