/*
 * Binds the activity_mileage_vehicle layout to typed fields, including two includes, car and
 * motorcycle, that are each wrapped in their own MyRadioButtonContentBinding. inflate creates the
 * layout and delegates to bind, which finds six children by id in a fixed order, binds the three
 * includes through their nested binding classes, and uses the root, cast to CoordinatorLayout, as
 * both getRoot() and coordinatorLayout. The first missing child stops bind with a
 * NullPointerException naming its resource.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.InFlowActionButton;

public final class ActivityMileageVehicleBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final InFlowActionButton btnAction;

  @NonNull
  public final MyRadioButtonContentBinding car;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flShowReceipt;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final MyRadioButtonContentBinding motorcycle;

  private ActivityMileageVehicleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull InFlowActionButton btnAction,
      @NonNull MyRadioButtonContentBinding car, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull FrameLayout flShowReceipt, @NonNull ImageView ivReceipt,
      @NonNull MyRadioButtonContentBinding motorcycle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.car = car;
    this.coordinatorLayout = coordinatorLayout;
    this.flShowReceipt = flShowReceipt;
    this.ivReceipt = ivReceipt;
    this.motorcycle = motorcycle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMileageVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent true requires a non-null parent, since
    // addView is called on it below.
    View root = inflater.inflate(R.layout.activity_mileage_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      View appBarLayout;
      id = R.id.app_bar_layout;
      appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      View car;
      id = R.id.car;
      // car and motorcycle use the same nested binding class but separate ids, so each gets its
      // own binding instance tied to its own include view.
      car = ViewBindings.findChildViewById(rootView, id);
      if (car == null) {
        break missingId;
      }
      MyRadioButtonContentBinding binding_car = MyRadioButtonContentBinding.bind(car);

      // The root is used as the coordinator layout without a lookup, so a root of another type
      // throws ClassCastException rather than the missing-view error.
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

      View motorcycle;
      id = R.id.motorcycle;
      motorcycle = ViewBindings.findChildViewById(rootView, id);
      if (motorcycle == null) {
        break missingId;
      }
      MyRadioButtonContentBinding binding_motorcycle = MyRadioButtonContentBinding.bind(motorcycle);

      // Passes the nested bindings, not the raw include views, so car, motorcycle and appBarLayout
      // expose their binding classes rather than View.
      return new ActivityMileageVehicleBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          btnAction, binding_car, coordinatorLayout, flShowReceipt, ivReceipt,
          binding_motorcycle);
    }
    // id still holds the lookup that failed, e.g. R.id.motorcycle when every earlier view was
    // found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
