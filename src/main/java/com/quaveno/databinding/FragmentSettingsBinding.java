/*
 * Inflates or wraps the settings layout hierarchy and exposes the root plus 28 child views as
 * final fields, so callers reach them without their own id lookups. Both inflate overloads funnel
 * into inflater.inflate with attachment off, optionally add the view to the parent themselves,
 * then hand the view to bind. bind looks up every child id in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first id it could not find. No state is
 * shared between instances; each binding only holds references into the one hierarchy it was built
 * from.
 */
package com.quaveno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;

/**
 * A view binding class for the layout file {@code R.layout.fragment_settings}.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The hierarchy's root, stored after bind casts its argument to NestedScrollView; it is reached
   * only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The only RelativeLayout field; the lookup result is cast on assignment, so a view of another
   * type under R.id.account fails with ClassCastException inside bind.
   */
  @NonNull
  public final RelativeLayout account;

  @NonNull
  public final ImageView accountArrowIcon;

  @NonNull
  public final TextView accountName;

  @NonNull
  public final TextView accountType;

  @NonNull
  public final LinearLayout accountsSection;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout companySection;

  /**
   * One of three ll-prefixed LinearLayout fields; like every child field it is set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout llHomeAddress;

  @NonNull
  public final LinearLayout llPasswordRow;

  @NonNull
  public final LinearLayout llWorkAddress;

  /**
   * First of twelve tv-prefixed TextView fields; together with accountName, accountType and
   * companyName the binding holds fifteen TextViews.
   */
  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCalendarConnection;

  @NonNull
  public final TextView tvDataSecurity;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvHelpSupport;

  @NonNull
  public final TextView tvHomeAddress;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvSecondaryEmailAddresses;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWorkAddress;

  /**
   * One of two ImageView fields, the other being accountArrowIcon.
   */
  @NonNull
  public final ImageView userCircle;

  /**
   * First of five view-prefixed LinearLayout fields found under the view_ ids in bind.
   */
  @NonNull
  public final LinearLayout viewCalendarConnection;

  @NonNull
  public final LinearLayout viewLogout;

  @NonNull
  public final LinearLayout viewPassword;

  @NonNull
  public final LinearLayout viewSecondaryEmailAddresses;

  @NonNull
  public final LinearLayout viewSectionMileageAddresses;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so the argument order
   * at the call in bind must match this list exactly; swapping two TextView or LinearLayout
   * arguments would still compile but wire fields to the wrong views.
   */
  private FragmentSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout account, @NonNull ImageView accountArrowIcon,
      @NonNull TextView accountName, @NonNull TextView accountType,
      @NonNull LinearLayout accountsSection, @NonNull TextView companyName,
      @NonNull LinearLayout companySection, @NonNull LinearLayout llHomeAddress,
      @NonNull LinearLayout llPasswordRow, @NonNull LinearLayout llWorkAddress,
      @NonNull TextView tvAbout, @NonNull TextView tvCalendarConnection,
      @NonNull TextView tvDataSecurity, @NonNull TextView tvHelpCenter,
      @NonNull TextView tvHelpSupport, @NonNull TextView tvHomeAddress, @NonNull TextView tvLogout,
      @NonNull TextView tvNotifications, @NonNull TextView tvPersonalDetails,
      @NonNull TextView tvSecondaryEmailAddresses, @NonNull TextView tvVersion,
      @NonNull TextView tvWorkAddress, @NonNull ImageView userCircle,
      @NonNull LinearLayout viewCalendarConnection, @NonNull LinearLayout viewLogout,
      @NonNull LinearLayout viewPassword, @NonNull LinearLayout viewSecondaryEmailAddresses,
      @NonNull LinearLayout viewSectionMileageAddresses) {
    // All fields are final, so a binding keeps the same view references for its lifetime; a
    // re-inflated layout needs a new binding from bind.
    this.rootView = rootView;
    this.account = account;
    this.accountArrowIcon = accountArrowIcon;
    this.accountName = accountName;
    this.accountType = accountType;
    this.accountsSection = accountsSection;
    this.companyName = companyName;
    this.companySection = companySection;
    this.llHomeAddress = llHomeAddress;
    this.llPasswordRow = llPasswordRow;
    this.llWorkAddress = llWorkAddress;
    this.tvAbout = tvAbout;
    this.tvCalendarConnection = tvCalendarConnection;
    this.tvDataSecurity = tvDataSecurity;
    this.tvHelpCenter = tvHelpCenter;
    this.tvHelpSupport = tvHelpSupport;
    this.tvHomeAddress = tvHomeAddress;
    this.tvLogout = tvLogout;
    this.tvNotifications = tvNotifications;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvSecondaryEmailAddresses = tvSecondaryEmailAddresses;
    this.tvVersion = tvVersion;
    this.tvWorkAddress = tvWorkAddress;
    this.userCircle = userCircle;
    this.viewCalendarConnection = viewCalendarConnection;
    this.viewLogout = viewLogout;
    this.viewPassword = viewPassword;
    this.viewSecondaryEmailAddresses = viewSecondaryEmailAddresses;
    this.viewSectionMileageAddresses = viewSectionMileageAddresses;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView so callers get the concrete root
   * type without a cast.
   */
  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_settings}.
   *
   * @param inflater The LayoutInflater used to inflate the binding object for this layout.
   * @return The view binding object for the inflated layout.
   * @throws NullPointerException if the inflater parameter is {@code null}.
   *
   * @see #bind(View)
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root
    // gets none and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the view binding object for {@code R.layout.fragment_settings}.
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
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here because inflating with attachment on would return the parent
    // rather than the new view, and bind must receive the layout's own root. A non-null parent
    // still supplies layout params for the root.
    View view = inflater.inflate(R.layout.fragment_settings, parent, false);
    // When attachToParent is true the view is added by hand after inflation, so the returned
    // binding's root is the new view either way.
    if (attachToParent) {
      parent.addView(view);
    }
    // Any id missing from the inflated layout surfaces here as the NullPointerException thrown by
    // bind.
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
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return, and falls to the
    // error path with id still holding the id that failed. For example, if account is found but
    // account_arrow_icon is not, id is R.id.account_arrow_icon when the block exits and that is
    // the name reported.
    missingId: {
      id = R.id.account;
      // findChildViewById is generic, so the cast to the declared local type happens on this
      // assignment.
      RelativeLayout account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_arrow_icon;
      ImageView accountArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountArrowIcon == null) {
        break missingId;
      }

      id = R.id.account_name;
      TextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_type;
      TextView accountType = ViewBindings.findChildViewById(rootView, id);
      if (accountType == null) {
        break missingId;
      }

      // Lookups run in the same alphabetical order as the constructor parameters; when several ids
      // are absent only the first in this order is reported.
      id = R.id.accounts_section;
      LinearLayout accountsSection = ViewBindings.findChildViewById(rootView, id);
      if (accountsSection == null) {
        break missingId;
      }

      id = R.id.company_name;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.company_section;
      LinearLayout companySection = ViewBindings.findChildViewById(rootView, id);
      if (companySection == null) {
        break missingId;
      }

      // Each lookup searches the whole tree under rootView, so nesting depth in the layout does
      // not matter, only that the id is present.
      id = R.id.ll_home_address;
      LinearLayout llHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAddress == null) {
        break missingId;
      }

      id = R.id.ll_password_row;
      LinearLayout llPasswordRow = ViewBindings.findChildViewById(rootView, id);
      if (llPasswordRow == null) {
        break missingId;
      }

      id = R.id.ll_work_address;
      LinearLayout llWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (llWorkAddress == null) {
        break missingId;
      }

      id = R.id.tv_about;
      TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvAbout == null) {
        break missingId;
      }

      id = R.id.tv_calendar_connection;
      TextView tvCalendarConnection = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarConnection == null) {
        break missingId;
      }

      id = R.id.tv_data_security;
      TextView tvDataSecurity = ViewBindings.findChildViewById(rootView, id);
      if (tvDataSecurity == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tv_help_support;
      TextView tvHelpSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpSupport == null) {
        break missingId;
      }

      id = R.id.tv_home_address;
      TextView tvHomeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeAddress == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tv_notifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tv_personal_details;
      TextView tvPersonalDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalDetails == null) {
        break missingId;
      }

      id = R.id.tv_secondary_email_addresses;
      TextView tvSecondaryEmailAddresses = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryEmailAddresses == null) {
        break missingId;
      }

      // This is the twenty-first of twenty-eight lookups; all must succeed before any binding
      // object exists, so a partly built binding is never returned.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_work_address;
      TextView tvWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkAddress == null) {
        break missingId;
      }

      id = R.id.user_circle;
      ImageView userCircle = ViewBindings.findChildViewById(rootView, id);
      if (userCircle == null) {
        break missingId;
      }

      id = R.id.view_calendar_connection;
      LinearLayout viewCalendarConnection = ViewBindings.findChildViewById(rootView, id);
      if (viewCalendarConnection == null) {
        break missingId;
      }

      id = R.id.view_logout;
      LinearLayout viewLogout = ViewBindings.findChildViewById(rootView, id);
      if (viewLogout == null) {
        break missingId;
      }

      id = R.id.view_password;
      LinearLayout viewPassword = ViewBindings.findChildViewById(rootView, id);
      if (viewPassword == null) {
        break missingId;
      }

      id = R.id.view_secondary_email_addresses;
      LinearLayout viewSecondaryEmailAddresses = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondaryEmailAddresses == null) {
        break missingId;
      }

      // Last lookup; reaching past this check means every required id was found.
      id = R.id.view_section_mileage_addresses;
      LinearLayout viewSectionMileageAddresses = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionMileageAddresses == null) {
        break missingId;
      }

      // The root itself is cast to NestedScrollView here, so binding a hierarchy whose root is
      // another type throws ClassCastException even when all child ids exist.
      return new FragmentSettingsBinding((NestedScrollView) rootView, account, accountArrowIcon,
          accountName, accountType, accountsSection, companyName, companySection, llHomeAddress,
          llPasswordRow, llWorkAddress, tvAbout, tvCalendarConnection, tvDataSecurity, tvHelpCenter,
          tvHelpSupport, tvHomeAddress, tvLogout, tvNotifications, tvPersonalDetails,
          tvSecondaryEmailAddresses, tvVersion, tvWorkAddress, userCircle, viewCalendarConnection,
          viewLogout, viewPassword, viewSecondaryEmailAddresses, viewSectionMileageAddresses);
    }
    // getResourceName turns the numeric id into its full resource name, of the form
    // package:id/entry, so the message reads, for example, "Missing required view with ID: "
    // followed by the name ending in id/account_arrow_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a missing view so callers see the same exception type as
    // for a null rootView, as stated in the bind documentation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
