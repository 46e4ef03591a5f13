/*
 * Shows a bottom sheet where the user picks one of the given credit cards and hands it to the host
 * activity to add to Google Pay. newInstance puts the cards in the fragment arguments, and the
 * view model reads them back and keeps the current selection as Compose state.
 * AddToGooglePayDialog draws that state and reports taps back to the view model. The button passes
 * the selection to the activity's listener and closes the sheet, and every dismissal saves a
 * do-not-show-again flag. The label and thumbnail extensions map each card kind and design to
 * string and drawable resources.
 */
package com.quaveno.ui.main.creditcards

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quaveno.ui.theme.AppTheme
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.quaveno.R
import com.quaveno.data.models.creditcards.CreditCard
import com.quaveno.ui.components.AddToGooglePayButton
import com.quaveno.ui.components.AppImage
import com.quaveno.ui.components.OutlinedSelectionButton
import com.quaveno.ui.components.TitleText

@AndroidEntryPoint
class AddToGooglePayBottomSheetDialog : Hilt_AddToGooglePayBottomSheetDialog() {
    /**
     * Scoped to this fragment, so the selection survives configuration changes; its
     * SavedStateHandle is seeded from the fragment arguments, which is how the ARG_CARDS list
     * reaches it.
     */
    private val viewModel: AddToGooglePayBottomSheetViewModel by viewModels()

    interface AddToGooglePayButtonClickListener {

        fun onAddToGooglePayClicked(card: CreditCardWrapper)
    }

    /**
     * Assigned in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var addToGooglePlayButtonClickListener: AddToGooglePayButtonClickListener

    companion object {

        /**
         * The view model reads the card list back under this same key, so both sides must agree on
         * it.
         */
        const val ARG_CARDS = "arg_cards"

        /**
         * The list is copied into an ArrayList because Bundle stores parcelable lists only in that
         * form; an empty list makes the view model's first() call throw.
         */
        fun newInstance(creditCards: List<CreditCardWrapper>) = AddToGooglePayBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_CARDS, ArrayList(creditCards))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement the listener; if it does not, the failed cast is
        // rethrown as an IllegalStateException when the fragment attaches.
        try {
            addToGooglePlayButtonClickListener = context as AddToGooglePayButtonClickListener
        } catch (e: ClassCastException) {
            throw IllegalStateException("Activity holding this fragment must implement AddToGooglePayButtonClickListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not merely
            // when the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    // The button callback passes whatever card is selected at click time and then
                    // dismisses, which also runs onDismiss and saves the flag.
                    AddToGooglePayDialog(
                        cards = viewModel.cards,
                        selectedCard = viewModel.selectedCard,
                        onCardSelected = { viewModel.selectCard(it) },
                        onAddToGooglePayButtonClick = {
                            addToGooglePlayButtonClickListener.onAddToGooglePayClicked(viewModel.selectedCard)
                            dismiss()
                        },
                    )
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Opens the sheet fully and skips the half-height state, so dragging it down closes it
        // instead of collapsing it; the dialog exists by onStart, so the sheet view can be found.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, by the button, a swipe or a tap outside, so the prompt counts
        // as seen even when no card was added.
        viewModel.setDontShowAgainFlag()
    }
}

/**
 * Takes the cards and the selection as parameters and reports clicks through callbacks; apart from
 * scroll positions it keeps no state of its own.
 */
@Composable
internal fun AddToGooglePayDialog(
    cards: List<CreditCardWrapper>,
    selectedCard: CreditCardWrapper,
    onCardSelected: (CreditCardWrapper) -> Unit,
    onAddToGooglePayButtonClick: () -> Unit
) {
    // The nested-scroll interop lets the list's scrolling and the bottom sheet's drag gesture work
    // together.
    Column(
        Modifier
            .nestedScroll(rememberNestedScrollInteropConnection())
            .padding(horizontal = AppTheme.dimensions.medium)
    ) {

        //Header
        Column(
            Modifier
                .verticalScroll(rememberScrollState())
                .padding(vertical = AppTheme.dimensions.xLarge),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.xLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            //Header Image
            AppImage(R.drawable.illustration_google_pay_logo_large)

            //Title
            TitleText(stringResource(R.string.credit_card_add_cards_to_google_pay))

        }

        //Cards
        LazyColumn(Modifier.weight(1f, fill = false)) {
            // Each row reads as the card kind's short name, the dots string, then the last four
            // digits, for example the physical name, the dots and 1234.
            items(cards) { creditCardWrapper ->
                val label = stringResource(creditCardWrapper.creditCard.label) +
                        " ${stringResource(R.string.credit_card_number_dots)} " +
                        creditCardWrapper.creditCard.last4Digits

                // A row shows as selected when its wrapper equals selectedCard, so selection is
                // matched by equality, not by position.
                OutlinedSelectionButton(
                    onClick = { onCardSelected(creditCardWrapper) },
                    title = label,
                    selected = creditCardWrapper == selectedCard,
                    startIcon = {
                        AppImage(creditCardWrapper.creditCard.thumbnail)
                        Spacer(Modifier.width(AppTheme.dimensions.small))
                    }
                )
                Spacer(Modifier.height(AppTheme.dimensions.medium))
            }
        }

        // The list above uses weight(1f, fill = false), so it takes only the height its rows need
        // and scrolls when long, which keeps this spacer and the button on screen.
        Spacer(Modifier.height(AppTheme.dimensions.small))

        //Add to Google Pay Button
        AddToGooglePayButton(onAddToGooglePayButtonClick)
        Spacer(Modifier.height(AppTheme.dimensions.xxLarge))

    }
}

/**
 * Exhaustive over the card kinds, so adding a new kind fails to compile until it gets a label.
 */
@get:StringRes
internal val CreditCard.label: Int
    get() = when (this) {
        is CreditCard.Physical -> R.string.credit_card_type_physical_short
        is CreditCard.Virtual -> R.string.credit_card_type_virtual_short
        is CreditCard.SingleUse -> R.string.credit_card_type_one_time_short
    }

/**
 * Each card kind and design maps to its own drawable, though paired physical designs share one
 * image; as an exhaustive when, a new design will not compile without a branch.
 */
@get:DrawableRes
internal val CreditCard.thumbnail: Int
    get() = when (this) {
        is CreditCard.Physical -> when (design) {
            CreditCard.Physical.Design.Circula -> R.drawable.credit_card_thumbnail_physical
            CreditCard.Physical.Design.PliantBlack -> R.drawable.credit_card_thumbnail_pliant_black
            CreditCard.Physical.Design.PliantBlackES -> R.drawable.credit_card_thumbnail_pliant_black
            CreditCard.Physical.Design.PliantBlue -> R.drawable.credit_card_thumbnail_pliant_blue
            CreditCard.Physical.Design.PliantBlueES -> R.drawable.credit_card_thumbnail_pliant_blue
            CreditCard.Physical.Design.Generic -> R.drawable.credit_card_thumbnail_generic
        }
        is CreditCard.Virtual -> when (design) {
            CreditCard.Virtual.Design.Circula -> R.drawable.credit_card_thumbnail_virtual
            CreditCard.Virtual.Design.Pliant -> R.drawable.credit_card_thumbnail_pliant_virtual
            CreditCard.Virtual.Design.Generic -> R.drawable.credit_card_thumbnail_generic
        }
        is CreditCard.SingleUse -> when (design) {
            CreditCard.SingleUse.Design.Circula -> R.drawable.credit_card_thumbnail_one_time
            CreditCard.SingleUse.Design.Pliant -> R.drawable.credit_card_thumbnail_pliant_one_time
            CreditCard.SingleUse.Design.Generic -> R.drawable.credit_card_thumbnail_generic
        }
    }

@Preview
@Composable
private fun AddToGooglePayDialogPreview() {
    AppTheme {

    }
}
