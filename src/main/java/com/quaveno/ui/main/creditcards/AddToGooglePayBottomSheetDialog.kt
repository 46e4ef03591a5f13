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

@AndroidEntryPoint
class AddToGooglePayBottomSheetDialog : Hilt_AddToGooglePayBottomSheetDialog() {
    private val viewModel: AddToGooglePayBottomSheetViewModel by viewModels()

    interface AddToGooglePayButtonClickListener {

        fun onAddToGooglePayClicked(card: CreditCardWrapper)
    }

    private lateinit var addToGooglePlayButtonClickListener: AddToGooglePayButtonClickListener

    companion object {

        const val ARG_CARDS = "arg_cards"

        /**
         * The list must be non-empty, because the view model takes its first card as the initial
         * selection and throws otherwise.
         */
        fun newInstance(creditCards: List<CreditCardWrapper>) = AddToGooglePayBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_CARDS, ArrayList(creditCards))
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Only the hosting activity receives the chosen card, so any other host fails at
            // attach.
            addToGooglePlayButtonClickListener = context as AddToGooglePayButtonClickListener
        } catch (e: ClassCastException) {
            throw IllegalStateException("Activity holding this fragment must implement AddToGooglePayButtonClickListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition together with the fragment's view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    AddToGooglePayDialog(
                        creditCards = viewModel.cards,
                        selectedCard = viewModel.selectedCard,
                        onSelectedCard = { viewModel.selectCard(it) },
                        onAddToGooglePayClicked = {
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
        // The dialog's bottom sheet view exists by this point. Opening fully expanded and skipping
        // the collapsed state means a downward drag dismisses the sheet in one step.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            val bottomSheetBehavior = BottomSheetBehavior.from(it)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior.skipCollapsed = true
        }
    }

    /**
     * This runs on every dismissal, including the one after a card is added, so the flag is set
     * either way.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.setDontShowAgainFlag()
    }
}
