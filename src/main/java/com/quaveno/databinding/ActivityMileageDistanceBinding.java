/*
 * Binds the activity_mileage_distance layout, whose root is a CoordinatorLayout, to typed fields:
 * an app bar binding, an action button, a distance input and a unit label. inflate creates the
 * view tree and calls bind. bind checks the children one at a time in a fixed order and builds the
 * binding only when all are present. Otherwise it reports the first id it could not find.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.quaveno.ui.views.InFlowActionButton;

public final class ActivityMileageDistanceBinding implements ViewBinding {
  /**
   * Fields are final and filled once by the private constructor, so the binding never changes
   * which views it points to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LayoutAppbarBinding appBarLayout;

  @NonNull
  public final InFlowActionButton btnAction;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etDistance;

  @NonNull
  public final TextView tvDistanceUnit;

  private ActivityMileageDistanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LayoutAppbarBinding appBarLayout, @NonNull InFlowActionButton btnAction,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull EditText etDistance,
      @NonNull TextView tvDistanceUnit) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnAction = btnAction;
    this.coordinatorLayout = coordinatorLayout;
    this.etDistance = etDistance;
    this.tvDistanceUnit = tvDistanceUnit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMileageDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMileageDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params on the root while
    // returning the root itself; the optional addView then attaches it, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_mileage_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMileageDistanceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // The app bar child is passed on as a LayoutAppbarBinding, so callers reach its views
      // through appBarLayout instead of a plain View.
      LayoutAppbarBinding binding_appBarLayout = LayoutAppbarBinding.bind(appBarLayout);

      id = R.id.btn_action;
      InFlowActionButton btnAction = ViewBindings.findChildViewById(rootView, id);
      if (btnAction == null) {
        break missingId;
      }

      // Cast rather than looked up, since this field is the root; a mismatch throws
      // ClassCastException instead of reaching the missing-id path.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.et_distance;
      EditText etDistance = ViewBindings.findChildViewById(rootView, id);
      if (etDistance == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      TextView tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      return new ActivityMileageDistanceBinding((CoordinatorLayout) rootView, binding_appBarLayout,
          btnAction, coordinatorLayout, etDistance, tvDistanceUnit);
    }
    // id is still the one that was being looked up when the block was left, so the message names,
    // for example, tv_distance_unit if that was the only child absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
