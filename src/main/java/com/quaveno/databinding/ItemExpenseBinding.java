/*
 * Binds the item_expense layout and exposes its fifteen children as typed fields, including a
 * SwipeLayout from the daimajia swipe library and a separator held as its own nested binding.
 * inflate builds the tree from R.layout.item_expense and passes it to bind. bind searches for each
 * child under the LinearLayout root, wraps the view_separator view with
 * ViewSeparatorLargeMarginBinding.bind, and then builds one immutable holder. Any missing child
 * stops binding with an exception that names the first absent ID in lookup order. The separator's
 * nested bind can also throw on its own.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.daimajia.swipe.SwipeLayout;

/**
 * Every field is filled once by the private constructor, which only bind calls after its null
 * checks, so holders never carry a null view.
 */
public final class ItemExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentView;

  @NonNull
  public final TextView cost;

  /**
   * costStrikeThrough is exposed as a plain View, so only View methods such as visibility changes
   * are available without a cast.
   */
  @NonNull
  public final View costStrikeThrough;

  @NonNull
  public final ImageView dotNotification;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconCreditCard;

  @NonNull
  public final LinearLayout llExpenseCostAndType;

  @NonNull
  public final ImageView needsSync;

  /**
   * progressOverlayView is also typed as plain View. bind only checks that a view with this ID
   * exists, not its class.
   */
  @NonNull
  public final View progressOverlayView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView title;

  /**
   * Holds a binding rather than a View: the view found under view_separator is wrapped by
   * ViewSeparatorLargeMarginBinding.bind, so the separator's own children are reached through this
   * object.
   */
  @NonNull
  public final ViewSeparatorLargeMarginBinding viewSeparator;

  /**
   * whiteOverlayView is a plain View, like the other overlay field. It is the last child looked up
   * in bind, so it is reported missing only when every earlier child is present.
   */
  @NonNull
  public final View whiteOverlayView;

  private ItemExpenseBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentView,
      @NonNull TextView cost, @NonNull View costStrikeThrough,
      @NonNull ImageView dotNotification, @NonNull ImageView icon,
      @NonNull ImageView iconCreditCard, @NonNull LinearLayout llExpenseCostAndType,
      @NonNull ImageView needsSync, @NonNull View progressOverlayView,
      @NonNull TextView status, @NonNull TextView subtitle, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView title, @NonNull ViewSeparatorLargeMarginBinding viewSeparator,
      @NonNull View whiteOverlayView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.cost = cost;
    this.costStrikeThrough = costStrikeThrough;
    this.dotNotification = dotNotification;
    this.icon = icon;
    this.iconCreditCard = iconCreditCard;
    this.llExpenseCostAndType = llExpenseCostAndType;
    this.needsSync = needsSync;
    this.progressOverlayView = progressOverlayView;
    this.status = status;
    this.subtitle = subtitle;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.viewSeparator = viewSeparator;
    this.whiteOverlayView = whiteOverlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root is inflated with no container to resolve its layout
    // parameters against, and it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the only attaching is the addView below. That call
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order content_view, cost, cost_strike_through, dot_notification, icon,
    // icon_credit_card, ll_expense_cost_and_type, needs_sync, progress_overlay_view, status,
    // subtitle, swipe_layout, title, view_separator, white_overlay_view. A break carries the ID of
    // the first one found null.
    missingId: {
      id = R.id.content_view;
      FrameLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cost;
      TextView cost = ViewBindings.findChildViewById(rootView, id);
      if (cost == null) {
        break missingId;
      }

      id = R.id.cost_strike_through;
      View costStrikeThrough = ViewBindings.findChildViewById(rootView, id);
      if (costStrikeThrough == null) {
        break missingId;
      }

      id = R.id.dot_notification;
      ImageView dotNotification = ViewBindings.findChildViewById(rootView, id);
      if (dotNotification == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_credit_card;
      ImageView iconCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (iconCreditCard == null) {
        break missingId;
      }

      id = R.id.ll_expense_cost_and_type;
      LinearLayout llExpenseCostAndType = ViewBindings.findChildViewById(rootView, id);
      if (llExpenseCostAndType == null) {
        break missingId;
      }

      id = R.id.needs_sync;
      ImageView needsSync = ViewBindings.findChildViewById(rootView, id);
      if (needsSync == null) {
        break missingId;
      }

      id = R.id.progress_overlay_view;
      View progressOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlayView == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // The search is by ID among the root's descendants. Views nested inside the SwipeLayout are
      // found here too, as long as their IDs are in the tree.
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_separator;
      // The separator is first found as a generic View, so a missing separator is reported through
      // this block like any other child.
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }
      // The nested bind runs before white_overlay_view is searched. If that bind throws, its
      // exception escapes before the last lookup, and the white overlay is never checked.
      ViewSeparatorLargeMarginBinding binding_viewSeparator = ViewSeparatorLargeMarginBinding.bind(viewSeparator);

      id = R.id.white_overlay_view;
      View whiteOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (whiteOverlayView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fifteen lookups and the nested bind have
      // succeeded.
      return new ItemExpenseBinding((LinearLayout) rootView, contentView, cost, costStrikeThrough,
          dotNotification, icon, iconCreditCard, llExpenseCostAndType, needsSync,
          progressOverlayView, status, subtitle, swipeLayout, title, binding_viewSeparator,
          whiteOverlayView);
    }
    // Resolves the missing numeric ID to its resource name for the exception message; an ID with
    // no name would raise Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
