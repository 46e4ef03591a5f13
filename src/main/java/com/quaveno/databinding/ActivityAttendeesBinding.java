/*
 * Binds the attendees screen layout to typed fields, so the screen reaches its views without
 * repeated lookups. The CoordinatorLayout root holds an included app bar, a text input with an
 * action button, a ComposeSwitch, receipt image views, and three RecyclerViews. It also holds two
 * included panels, bound through their own binding classes, along with several LinearLayout groups
 * and TextViews. inflate builds the tree and passes it to bind, which resolves every child in a
 * fixed order and throws on the first absent one. Once an instance exists, all its fields are
 * final and non-null.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.ComposeSwitch;
import com.quaveno.ui.views.InFlowActionButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityAttendeesBinding implements ViewBinding {
  /**
   * This is the layout root returned by getRoot. The same object is also exposed as
   * coordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final LinearLayout addAttendeeInputView;

  public final LayoutAppbarBinding appBarLayout;

  public final TextInputLayout attendeeTextInputLayout;

  public final InFlowActionButton btnAction;

  /**
   * Same object as rootView, published under the root's own ID.
   */
  public final CoordinatorLayout coordinatorLayout;

  public final FrameLayout flShowReceipt;

  public final ImageView ivReceipt;

  public final LinearLayout llAddedAttendees;

  public final LinearLayout llAllEvents;

  public final LinearLayout llEventsList;

  public final LinearLayout llExternalAttendees;

  /**
   * Holds a binding rather than a raw view, because this ID belongs to an included layout. Its
   * contents are reached through that binding.
   */
  public final LayoutAttendeesNoInternetConnectionBinding llNoInternetConnection;

  /**
   * Also held as the binding of an included layout, like llNoInternetConnection.
   */
  public final LayoutAttendeesNoSearchResultsBinding llNoSearchResults;

  public final LinearLayout llSearchResults;

  public final RecyclerView recyclerViewAttendees;

  public final RecyclerView recyclerViewEvents;

  public final RecyclerView recyclerViewSearchResults;

  public final ComposeSwitch switchExternalAttendees;

  public final TextView tvAddedAttendees;

  public final TextView tvNoEventsFound;

  public final TextView tvPickDifferentCal;

  public final TextView tvSearchResults;

  public final TextView tvYesNoExternalAttendeesSwitchReplacement;

  /**
   * Private, so instances come only from bind, which passes only views it found under the root.
   */
  private ActivityAttendeesBinding(CoordinatorLayout rootView,
      LinearLayout addAttendeeInputView, LayoutAppbarBinding appBarLayout,
      TextInputLayout attendeeTextInputLayout, InFlowActionButton btnAction,
      CoordinatorLayout coordinatorLayout, FrameLayout flShowReceipt,
      ImageView ivReceipt, LinearLayout llAddedAttendees,
      LinearLayout llAllEvents, LinearLayout llEventsList,
      LinearLayout llExternalAttendees,
      LayoutAttendeesNoInternetConnectionBinding llNoInternetConnection,
      LayoutAttendeesNoSearchResultsBinding llNoSearchResults,
      LinearLayout llSearchResults, RecyclerView recyclerViewAttendees,
      RecyclerView recyclerViewEvents, RecyclerView recyclerViewSearchResults,
      ComposeSwitch switchExternalAttendees, TextView tvAddedAttendees,
      TextView tvNoEventsFound, TextView tvPickDifferentCal,
      TextView tvSearchResults,
      TextView tvYesNoExternalAttendeesSwitchReplacement) {
    this.rootView = rootView;
    this.addAttendeeInputView = addAttendeeInputView;
    this.appBarLayout = appBarLayout;
    this.attendeeTextInputLayout = attendeeTextInputLayout;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.flShowReceipt = flShowReceipt;
    this.ivReceipt = ivReceipt;
    this.llAddedAttendees = llAddedAttendees;
    this.llAllEvents = llAllEvents;
    this.llEventsList = llEventsList;
    this.llExternalAttendees = llExternalAttendees;
    this.llNoInternetConnection = llNoInternetConnection;
    this.llNoSearchResults = llNoSearchResults;
    this.llSearchResults = llSearchResults;
    this.recyclerViewAttendees = recyclerViewAttendees;
    this.recyclerViewEvents = recyclerViewEvents;
    this.recyclerViewSearchResults = recyclerViewSearchResults;
    this.switchExternalAttendees = switchExternalAttendees;
    this.tvAddedAttendees = tvAddedAttendees;
    this.tvNoEventsFound = tvNoEventsFound;
    this.tvPickDifferentCal = tvPickDifferentCal;
    this.tvSearchResults = tvSearchResults;
    this.tvYesNoExternalAttendeesSwitchReplacement = tvYesNoExternalAttendeesSwitchReplacement;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root therefore gets no layout params generated from a
   * parent during inflation.
   */
  public static ActivityAttendeesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAttendeesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets inflation create layout params suited to that
    // parent, and leaves the attaching to addView below.
    View root = inflater.inflate(R.layout.activity_attendees, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAttendeesBinding bind(View rootView) {
    int id;
    // Lookups run in the order below and stop at the first absent child, leaving id on that
    // child's resource ID. For example, if both iv_receipt and tv_search_results are absent, the
    // exception names only iv_receipt, because its lookup comes first.
    missingId: {
      id = R.id.add_attendee_input_view;
      LinearLayout addAttendeeInputView = ViewBindings.findChildViewById(rootView, id);
      if (addAttendeeInputView == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The found view is wrapped by LayoutAppbarBinding only after its null check has passed.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.attendee_text_input_layout;
      TextInputLayout attendeeTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendeeTextInputLayout == null) {
        break missingId;
      }

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // No lookup here: the root is cast and stored as coordinatorLayout, so this step cannot
      // break out. A root of another type fails with ClassCastException instead.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.fl_show_receipt;
      FrameLayout flShowReceipt = ViewBindings.findChildViewById(rootView, id);
      if (flShowReceipt == null) {
        break missingId;
      }

      id = R.id.iv_receipt;
      ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
      if (ivReceipt == null) {
        break missingId;
      }

      id = R.id.ll_added_attendees;
      LinearLayout llAddedAttendees = ViewBindings.findChildViewById(rootView, id);
      if (llAddedAttendees == null) {
        break missingId;
      }

      id = R.id.ll_all_events;
      LinearLayout llAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (llAllEvents == null) {
        break missingId;
      }

      id = R.id.ll_events_list;
      LinearLayout llEventsList = ViewBindings.findChildViewById(rootView, id);
      if (llEventsList == null) {
        break missingId;
      }

      id = R.id.ll_external_attendees;
      LinearLayout llExternalAttendees = ViewBindings.findChildViewById(rootView, id);
      if (llExternalAttendees == null) {
        break missingId;
      }

      id = R.id.ll_no_internet_connection;
      // Fetched as a plain View so the null check can run before the view is wrapped in its
      // binding.
      View llNoInternetConnection = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternetConnection == null) {
        break missingId;
      }
      LayoutAttendeesNoInternetConnectionBinding binding_llNoInternetConnection = LayoutAttendeesNoInternetConnectionBinding.bind(llNoInternetConnection);

      id = R.id.ll_no_search_results;
      View llNoSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (llNoSearchResults == null) {
        break missingId;
      }
      LayoutAttendeesNoSearchResultsBinding binding_llNoSearchResults = LayoutAttendeesNoSearchResultsBinding.bind(llNoSearchResults);

      id = R.id.ll_search_results;
      LinearLayout llSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResults == null) {
        break missingId;
      }

      id = R.id.recycler_view_attendees;
      RecyclerView recyclerViewAttendees = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttendees == null) {
        break missingId;
      }

      id = R.id.recycler_view_events;
      RecyclerView recyclerViewEvents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEvents == null) {
        break missingId;
      }

      id = R.id.recycler_view_search_results;
      RecyclerView recyclerViewSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSearchResults == null) {
        break missingId;
      }

      id = R.id.switch_external_attendees;
      // findChildViewById is generic, so the cast to ComposeSwitch happens on assignment. A view
      // of another class under this ID throws ClassCastException rather than the missing-view
      // error.
      ComposeSwitch switchExternalAttendees = ViewBindings.findChildViewById(rootView, id);
      if (switchExternalAttendees == null) {
        break missingId;
      }

      id = R.id.tv_added_attendees;
      TextView tvAddedAttendees = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedAttendees == null) {
        break missingId;
      }

      id = R.id.tv_no_events_found;
      TextView tvNoEventsFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEventsFound == null) {
        break missingId;
      }

      id = R.id.tv_pick_different_cal;
      TextView tvPickDifferentCal = ViewBindings.findChildViewById(rootView, id);
      if (tvPickDifferentCal == null) {
        break missingId;
      }

      id = R.id.tv_search_results;
      TextView tvSearchResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResults == null) {
        break missingId;
      }

      id = R.id.tv_yes_no_external_attendees_switch_replacement;
      TextView tvYesNoExternalAttendeesSwitchReplacement = ViewBindings.findChildViewById(rootView, id);
      if (tvYesNoExternalAttendeesSwitchReplacement == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments follow the constructor's order, and
      // the two included layouts are passed as their bindings.
      return new ActivityAttendeesBinding((CoordinatorLayout) rootView, addAttendeeInputView,
          binding_appBarLayout, attendeeTextInputLayout, btnAction, coordinatorLayout, flShowReceipt,
          ivReceipt, llAddedAttendees, llAllEvents, llEventsList, llExternalAttendees,
          binding_llNoInternetConnection, binding_llNoSearchResults, llSearchResults,
          recyclerViewAttendees, recyclerViewEvents, recyclerViewSearchResults,
          switchExternalAttendees, tvAddedAttendees, tvNoEventsFound, tvPickDifferentCal,
          tvSearchResults, tvYesNoExternalAttendeesSwitchReplacement);
    }
    // Converts the numeric ID left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
