/*
 * Wraps the multi-select custom attribute screen layout in typed handles for its app bar, toolbar,
 * search view, value list, header, action button, receipt controls and empty-state block. inflate
 * builds the view tree and passes it to bind; bind finds each required view in a fixed order and
 * stops at the first null, throwing an exception that names the missing id. The returned object is
 * immutable: every field is final and set once by the private constructor that only bind calls.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.InFlowActionButton;
import com.quaveno.ui.views.MySearchView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityCustomAttributeMultiselectBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final InFlowActionButton btnAction;

  /**
   * Typed as FrameLayout, so the click target is the frame itself rather than the image inside it,
   * which has its own field.
   */
  @NonNull
  public final FrameLayout btnShowReceipt;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * A nested binding for the included empty-state layout, built by passing the found view to that
   * binding's bind.
   */
  @NonNull
  public final NoSearchResultsLayoutBinding emptyState;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final RecyclerView recyclerViewValues;

  @NonNull
  public final MySearchView searchView;

  @NonNull
  public final TextView textHeader;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCustomAttributeMultiselectBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull InFlowActionButton btnAction,
      @NonNull FrameLayout btnShowReceipt, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull NoSearchResultsLayoutBinding emptyState, @NonNull ImageView ivReceipt,
      @NonNull RecyclerView recyclerViewValues, @NonNull MySearchView searchView,
      @NonNull TextView textHeader, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAction = btnAction;
    this.btnShowReceipt = btnShowReceipt;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyState = emptyState;
    this.ivReceipt = ivReceipt;
    this.recyclerViewValues = recyclerViewValues;
    this.searchView = searchView;
    this.textHeader = textHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomAttributeMultiselectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAttributeMultiselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false; the parent, if given, only shapes the root's
    // layout params, and attaching is handled separately.
    View root = inflater.inflate(R.layout.activity_custom_attribute_multiselect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the layout lacks any of the required views, so inflate either returns a full
    // binding or fails.
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAttributeMultiselectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first and breaks out of this block on null, so control reaches the throw
    // below with id naming the failed view.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_show_receipt;
      FrameLayout btnShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnShowReceipt == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly and reused for both the root and the
      // coordinatorLayout field.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // Runs only once emptyState is known to be non-null, because the break above skips it
      // otherwise.
      NoSearchResultsLayoutBinding binding_emptyState = NoSearchResultsLayoutBinding.bind(emptyState);

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.recycler_view_values;
      RecyclerView recyclerViewValues = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewValues == null) {
        break missingId;
      }

      id = R.id.search_view;
      MySearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter order exactly, since several
      // parameters share a type and a swap would still compile.
      return new ActivityCustomAttributeMultiselectBinding((CoordinatorLayout) rootView, appbar,
          btnAction, btnShowReceipt, coordinatorLayout, binding_emptyState, ivReceipt,
          recyclerViewValues, searchView, textHeader, toolbar);
    }
    // Converts the failed numeric id back to its resource name so the exception message says which
    // view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
