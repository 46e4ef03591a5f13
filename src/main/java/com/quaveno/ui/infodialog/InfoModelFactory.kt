/*
 * Builds the InfoModel for each informational popup from string and drawable resources, resolving
 * every text through the passed Context so the model carries ready-to-show strings. Most popups
 * with fixed wording go through the private make helper, which turns zero ids into an absent
 * header image or a null negative button. The two mileage popups need format arguments, so they
 * call getString with the distance and a unit-dependent resource and construct InfoModel directly
 * with a zero header image. Nothing is cached; each call reads the resources again, so the text
 * follows the Context's configuration at call time.
 */
package com.quaveno.ui.infodialog

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quaveno.R
import com.quaveno.data.models.login.DistanceUnit

/**
 * Stateless singleton; every builder takes the Context it resolves text against and returns a
 * newly constructed InfoModel.
 */
object InfoModelFactory {
    fun makeCalConnectionInfoPopup(context: Context): InfoModel {
        return make(
            context = context,
            headerImage = R.drawable.illustration_calendar_connection_pop_up,
            titleText = R.string.cal_connection_prompt_title,
            descText = R.string.cal_connection_prompt_desc,
            positiveButtonText = R.string.connect_now,
            negativeButtonText = R.string.dont_show_again
        )
    }

    fun makeMileageInfoPopup(
        context: Context,
        distance: Int,
        distanceUnit: DistanceUnit
    ): InfoModel {
        // The title is a format string filled with distance: for example, 120 with KILOMETER
        // resolves nr_kilometers_driven with 120 as its argument, while MILE picks
        // nr_miles_driven. With no else branch, this when expression must cover every DistanceUnit
        // value, so a new unit will not compile until it gets a branch here.
        val title = context.getString(
            when (distanceUnit) {
                DistanceUnit.KILOMETER -> R.string.nr_kilometers_driven
                DistanceUnit.MILE -> R.string.nr_miles_driven
            },
            distance
        )
        val desc = context.getString(R.string.mileage_calculation_prompt_desc)
        val positiveButton = context.getString(R.string.got_it)
        val negativeButton = context.getString(R.string.dont_show_again)

        // Built directly rather than through make because the title is already a formatted String;
        // both buttons are always set here.
        return InfoModel(
            headerImage = 0,
            titleText = title,
            descText = desc,
            positiveButtonText = positiveButton,
            negativeButtonText = negativeButton
        )
    }

    /**
     * This method only formats the distance it is given and does no plausibility check of its own.
     */
    fun makeMileageUnrealisticDistanceInfoPopup(
        context: Context,
        distance: Int,
        distanceUnit: DistanceUnit
    ): InfoModel {
        // The description takes two arguments in order: the raw distance, then the shortened unit
        // name, which is resolved first. For example, 500 with MILE passes 500 and the
        // miles_shortened text.
        return InfoModel(
            headerImage = 0,
            titleText = context.getString(R.string.mileage_unrealistic_distance_prompt_title),
            descText = context.getString(
                R.string.mileage_unrealistic_distance_prompt_desc,
                distance,
                context.getString(
                    when (distanceUnit) {
                        DistanceUnit.KILOMETER -> R.string.kilometers_shortened
                        DistanceUnit.MILE -> R.string.miles_shortened
                    }
                )
            ),
            positiveButtonText = context.getString(R.string.mileage_unrealistic_distance_prompt_positive_button),
            negativeButtonText = context.getString(R.string.mileage_unrealistic_distance_prompt_negative_button)
        )
    }

    fun makeStorageInfoPopup(context: Context): InfoModel {
        return make(
            context = context,
            headerImage = R.drawable.illustration_storage_pop_up,
            titleText = R.string.storage_prompt_title,
            descText = R.string.storage_prompt_desc,
            positiveButtonText = R.string.copy_email_address,
            negativeButtonText = R.string.maybe_later
        )
    }

    /**
     * No negative button is passed, so make returns a null negativeButtonText.
     */
    fun makeSubscriptionEndedInfoPopup(context: Context): InfoModel {
        return make(
            context = context,
            headerImage = R.drawable.illustration_subscription_ended,
            titleText = R.string.subscription_ended_prompt_title,
            descText = R.string.subscription_ended_prompt_desc,
            positiveButtonText = R.string.subscription_ended_prompt_positive_button
        )
    }

    /**
     * No headerImage is passed, so the default 0 applies.
     */
    fun makeTripPerDiemCalculationInfoPopup(context: Context): InfoModel {
        return make(
            context = context,
            titleText = R.string.trip_per_diem_calculation_prompt_title,
            descText = R.string.trip_per_diem_calculation_prompt_desc,
            positiveButtonText = R.string.trip_per_diem_calculation_prompt_positive_button,
            negativeButtonText = R.string.dont_show_again
        )
    }

    fun makeUpdateAppInfoPopup(context: Context): InfoModel {
        return make(
            context = context,
            headerImage = R.drawable.illustration_update_app,
            titleText = R.string.update_app_prompt_title,
            descText = R.string.update_app_prompt_desc,
            positiveButtonText = R.string.update_app_prompt_positive_button,
            negativeButtonText = R.string.dismiss
        )
    }

    /**
     * Like the per diem popup, this one passes no header image.
     */
    fun makeUunsupportedLoginSchemeInfoPopup(context: Context): InfoModel {
        return make(
            context = context,
            titleText = R.string.login_dialogs_unsupposrted_login_scheme_title,
            descText = R.string.login_dialogs_unsupposrted_login_scheme_description,
            positiveButtonText = R.string.login_dialogs_unsupposrted_login_scheme_positive_button,
            negativeButtonText = R.string.login_dialogs_unsupposrted_login_scheme_negative_button
        )
    }

    fun makeAddThreeMonthRuleInfoPopup(context: Context): InfoModel {
        return make(
            context = context,
            headerImage = R.drawable.illustration_add_three_month_rule,
            titleText = R.string.trip_add_three_month_rule_title,
            descText = R.string.trip_add_three_month_rule_desc,
            positiveButtonText = R.string.trip_add_three_month_rule_positive_button,
            negativeButtonText = R.string.maybe_later
        )
    }

    fun makeThreeMonthRuleSuccessfullyAddedInfoPopup(context: Context): InfoModel {
        return make(
            context = context,
            headerImage = R.drawable.illustration_three_month_rule_successfully_added,
            titleText = R.string.trip_three_month_rule_successfully_added_title,
            descText = R.string.trip_three_month_rule_successfully_added_desc,
            positiveButtonText = R.string.trip_three_month_rule_successfully_added_positive_button,
            negativeButtonText = R.string.trip_three_month_rule_successfully_added_negative_button
        )
    }

    /**
     * Only the positive button is given, so negativeButtonText comes back null.
     */
    fun makeCreditCardLastFourDigitsInfoPopup(context: Context): InfoModel {
        return make(
            context = context,
            headerImage = R.drawable.illustration_cc_back,
            titleText = R.string.credit_card_activation_activate_card_info_popup_title,
            descText = R.string.credit_card_activation_activate_card_info_popup_description,
            positiveButtonText = R.string.got_it
        )
    }

    /**
     * The same lock-card string is both the title and the positive button label, so changing that
     * resource changes both.
     */
    fun makeCreditCardLockConfirmationInfoPopup(context: Context): InfoModel {
        return make(
            context = context,
            headerImage = R.drawable.illustration_lock_card_popup,
            titleText = R.string.credit_card_my_cards_lock_card,
            descText = R.string.credit_card_my_cards_lock_card_confirmation_dialog_description,
            positiveButtonText = R.string.credit_card_my_cards_lock_card,
            negativeButtonText = R.string.cancel
        )
    }

    // A resource id of 0 means "no header image" / "no negative button".
    private fun make(
        context: Context,
        @DrawableRes headerImage: Int = 0,
        @StringRes titleText: Int,
        @StringRes descText: Int,
        @StringRes positiveButtonText: Int,
        @StringRes negativeButtonText: Int = 0
    ): InfoModel {
        // getString throws Resources.NotFoundException for an id that does not exist, so title,
        // description and positive button must be real ids. Only the negative button is checked
        // for 0.
        return InfoModel(
            headerImage = headerImage,
            titleText = context.getString(titleText),
            descText = context.getString(descText),
            positiveButtonText = context.getString(positiveButtonText),
            negativeButtonText = if (negativeButtonText != 0) context.getString(negativeButtonText) else null
        )
    }
}
