/*
 * Shows one money header. onCreate reads the item from the arguments, then onViewCreated picks the
 * subtitle by item type and sets the formatted amount as the title. Instances should come from
 * newInstance, which stores the item in the arguments; a fragment created without that argument
 * fails in onCreate.
 */
package com.quaveno.ui.main.submissions.header

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quaveno.R
import com.quaveno.databinding.FragmentSubmissionsTotalHeaderBinding
import com.quaveno.utils.MoneyFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TotalHeaderFragment : Hilt_TotalHeaderFragment() {
    private var _binding: FragmentSubmissionsTotalHeaderBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var headerItem: MoneyHeaderItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From UPSIDE_DOWN_CAKE on, the typed getParcelable is used; older releases need the
        // deprecated untyped call and a cast. checkNotNull throws IllegalStateException when the
        // argument is missing or is not a MoneyHeaderItem.
        @Suppress("DEPRECATION")
        headerItem = checkNotNull(
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    arguments?.getParcelable(ARG_ITEM, MoneyHeaderItem::class.java)
                }
                else -> {
                    (arguments?.getParcelable(ARG_ITEM) as? MoneyHeaderItem)
                }
            },
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentSubmissionsTotalHeaderBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This when is exhaustive because MoneyHeaderItem is sealed, so any new subtype must also
        // be handled here and in the adapter.
        binding.subtitle.setText(
            when (headerItem) {
                is TotalHeaderItem -> R.string.submissions_header_total_subtitle
                is TotalReimbursableHeaderItem -> R.string.submissions_header_total_reimbursable_subtitle
            },
        )
        binding.title.text = MoneyFormatter.getMoneyFormattedWithCurrency(headerItem.money)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the
        // destroyed view hierarchy.
        _binding = null
    }

    companion object {

        private const val ARG_ITEM = "arg_item"

        fun newInstance(headerItem: MoneyHeaderItem) =
            TotalHeaderFragment().apply {
                // Arguments are restored when the fragment is recreated, so onCreate can read the
                // item again.
                arguments = Bundle().apply {
                    putParcelable(ARG_ITEM, headerItem)
                }
            }
    }
}
