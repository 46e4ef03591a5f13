/*
 * Wraps the inflated settings screen in an object whose public fields point straight at its views,
 * so callers need no repeated id lookups. Either inflate overload builds the view tree from
 * R.layout.activity_settings and hands its root to bind. bind looks up each required id in turn
 * and calls the private constructor only when every lookup found a view. The first id that finds
 * nothing ends the search and is reported by resource name in a NullPointerException. The root
 * must be a CoordinatorLayout, because bind casts it and exposes it both through getRoot() and as
 * the coordinatorLayout field.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quaveno.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Fixed after construction: every field is final and the view fields are public, so callers read
 * views directly instead of through getters.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it, and the coordinatorLayout field refers to this
   * same object because bind fills both from its one argument.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public view field is set once by the constructor and never reassigned; since bind
   * constructs only after every lookup returned a view, none of them is null on a returned
   * binding.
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
  public final AppBarLayout appbar;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final LinearLayout companySection;

  /**
   * Not looked up by id: it is the root view itself, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout llHomeAddress;

  @NonNull
  public final LinearLayout llPasswordRow;

  @NonNull
  public final LinearLayout llPhoneNumberRow;

  @NonNull
  public final LinearLayout llWorkAddress;

  @NonNull
  public final MaterialToolbar toolbar;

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
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPersonalDetails;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvSecondaryEmailAddresses;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWorkAddress;

  @NonNull
  public final ImageView userCircle;

  @NonNull
  public final LinearLayout viewCalendarConnection;

  @NonNull
  public final LinearLayout viewLegalSection;

  @NonNull
  public final LinearLayout viewLogout;

  @NonNull
  public final LinearLayout viewPassword;

  @NonNull
  public final LinearLayout viewPhoneNumber;

  @NonNull
  public final LinearLayout viewSecondaryEmailAddresses;

  @NonNull
  public final LinearLayout viewSectionMileageAddresses;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores the references as given and checks nothing itself.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout account, @NonNull ImageView accountArrowIcon,
      @NonNull TextView accountName, @NonNull TextView accountType,
      @NonNull LinearLayout accountsSection, @NonNull AppBarLayout appbar,
      @NonNull TextView companyName, @NonNull LinearLayout companySection,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull LinearLayout llHomeAddress,
      @NonNull LinearLayout llPasswordRow, @NonNull LinearLayout llPhoneNumberRow,
      @NonNull LinearLayout llWorkAddress, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvAbout, @NonNull TextView tvCalendarConnection,
      @NonNull TextView tvDataSecurity, @NonNull TextView tvHelpCenter,
      @NonNull TextView tvHelpSupport, @NonNull TextView tvHomeAddress,
      @NonNull TextView tvLanguage, @NonNull TextView tvLegal, @NonNull TextView tvLogout,
      @NonNull TextView tvNotifications, @NonNull TextView tvPersonalDetails,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvSecondaryEmailAddresses,
      @NonNull TextView tvVersion, @NonNull TextView tvWorkAddress, @NonNull ImageView userCircle,
      @NonNull LinearLayout viewCalendarConnection, @NonNull LinearLayout viewLegalSection,
      @NonNull LinearLayout viewLogout, @NonNull LinearLayout viewPassword,
      @NonNull LinearLayout viewPhoneNumber, @NonNull LinearLayout viewSecondaryEmailAddresses,
      @NonNull LinearLayout viewSectionMileageAddresses) {
    this.rootView = rootView;
    this.account = account;
    this.accountArrowIcon = accountArrowIcon;
    this.accountName = accountName;
    this.accountType = accountType;
    this.accountsSection = accountsSection;
    this.appbar = appbar;
    this.companyName = companyName;
    this.companySection = companySection;
    this.coordinatorLayout = coordinatorLayout;
    this.llHomeAddress = llHomeAddress;
    this.llPasswordRow = llPasswordRow;
    this.llPhoneNumberRow = llPhoneNumberRow;
    this.llWorkAddress = llWorkAddress;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvCalendarConnection = tvCalendarConnection;
    this.tvDataSecurity = tvDataSecurity;
    this.tvHelpCenter = tvHelpCenter;
    this.tvHelpSupport = tvHelpSupport;
    this.tvHomeAddress = tvHomeAddress;
    this.tvLanguage = tvLanguage;
    this.tvLegal = tvLegal;
    this.tvLogout = tvLogout;
    this.tvNotifications = tvNotifications;
    this.tvPersonalDetails = tvPersonalDetails;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSecondaryEmailAddresses = tvSecondaryEmailAddresses;
    this.tvVersion = tvVersion;
    this.tvWorkAddress = tvWorkAddress;
    this.userCircle = userCircle;
    this.viewCalendarConnection = viewCalendarConnection;
    this.viewLegalSection = viewLegalSection;
    this.viewLogout = viewLogout;
    this.viewPassword = viewPassword;
    this.viewPhoneNumber = viewPhoneNumber;
    this.viewSecondaryEmailAddresses = viewSecondaryEmailAddresses;
    this.viewSectionMileageAddresses = viewSectionMileageAddresses;
  }

  /**
   * Returns the view that was passed to bind, typed as CoordinatorLayout because bind cast it on
   * the way in.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the layout is inflated without parent layout params and left detached, so
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, supplies layout params during inflation; attachToParent only decides
   * whether the root is then added to it.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and that root is what bind needs to search.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    // Attaching is a separate step after inflation; with attachToParent true the parent must be
    // non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, which equally accepts a root inflated by any other means.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a CoordinatorLayout holding every id checked below;
   * otherwise it throws instead of returning a partial binding.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A complete pass returns from inside this labelled block, so reaching the code after it
    // always means one lookup came back null.
    missingId: {
      // Lookups run in field order; the first id without a match is the one reported, even if
      // later ids are also absent.
      id = R.id.account;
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

      id = R.id.accounts_section;
      LinearLayout accountsSection = ViewBindings.findChildViewById(rootView, id);
      if (accountsSection == null) {
        break missingId;
      }

      // appbar is found by id like any other child, unlike coordinatorLayout, which is taken from
      // the root itself.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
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

      // The root is reused rather than looked up; this cast throws ClassCastException, before any
      // later lookup runs, if the root is some other view type.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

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

      id = R.id.ll_phone_number_row;
      LinearLayout llPhoneNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumberRow == null) {
        break missingId;
      }

      id = R.id.ll_work_address;
      LinearLayout llWorkAddress = ViewBindings.findChildViewById(rootView, id);
      if (llWorkAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_legal;
      TextView tvLegal = ViewBindings.findChildViewById(rootView, id);
      if (tvLegal == null) {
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

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_secondary_email_addresses;
      TextView tvSecondaryEmailAddresses = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryEmailAddresses == null) {
        break missingId;
      }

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

      id = R.id.view_legal_section;
      LinearLayout viewLegalSection = ViewBindings.findChildViewById(rootView, id);
      if (viewLegalSection == null) {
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

      id = R.id.view_phone_number;
      LinearLayout viewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_secondary_email_addresses;
      LinearLayout viewSecondaryEmailAddresses = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondaryEmailAddresses == null) {
        break missingId;
      }

      // Last required lookup; getting past it means every id above resolved to a view.
      id = R.id.view_section_mileage_addresses;
      LinearLayout viewSectionMileageAddresses = ViewBindings.findChildViewById(rootView, id);
      if (viewSectionMileageAddresses == null) {
        break missingId;
      }

      // Reached only with every local non-null, which is what keeps the constructor's @NonNull
      // parameters true.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, account, accountArrowIcon,
          accountName, accountType, accountsSection, appbar, companyName, companySection,
          coordinatorLayout, llHomeAddress, llPasswordRow, llPhoneNumberRow, llWorkAddress, toolbar,
          tvAbout, tvCalendarConnection, tvDataSecurity, tvHelpCenter, tvHelpSupport, tvHomeAddress,
          tvLanguage, tvLegal, tvLogout, tvNotifications, tvPersonalDetails, tvPhoneNumber,
          tvSecondaryEmailAddresses, tvVersion, tvWorkAddress, userCircle, viewCalendarConnection,
          viewLegalSection, viewLogout, viewPassword, viewPhoneNumber,
          viewSecondaryEmailAddresses, viewSectionMileageAddresses);
    }
    // id still holds the value assigned just before the failed lookup; for example, if both
    // toolbar and tv_about are absent, toolbar is checked first, so its resource name is the one
    // fetched here.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as the same exception type whichever view is missing, with the full resource name
    // appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
