package com.quaveno.ui.main.benefits.monthly

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.ui.benefits.voucher.wallet.VoucherWalletActivity
import com.quaveno.utils.IntentResolver
import com.quaveno.utils.SnackBarUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MonthlyBenefitsListFragment : Hilt_MonthlyBenefitsListFragment(), MonthlyBenefitsListContract.View {

    @Inject
    lateinit var month: Date

    @Inject
    lateinit var presenter: MonthlyBenefitsListContract.Presenter

    @Inject
    lateinit var intentResolver: IntentResolver

    companion object {
        const val ARG_MONTH = "month"

        fun newInstance(month: Date) = MonthlyBenefitsListFragment().apply {
            arguments = Bundle().apply {
                // The month travels as epoch milliseconds under ARG_MONTH.
                putLong(ARG_MONTH, month.time)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs on every view creation, while unSubscribe runs only once, in onDestroy.
        presenter.start()
        observeBenefitDeletedEvent()

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than the
            // fragment, so a view torn down on the back stack does not keep its composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MonthlyBenefitsList(
                    benefitsState = presenter.benefitsState,
                    isRefreshing = presenter.isRefreshing,
                    onRefresh = { presenter.refresh() },
                    onBenefitClick = { presenter.open(it) },
                    onBenefitSwiped = { presenter.delete(it) },
                    onVoucherWalletClick = { presenter.openVoucherWallet() }
                )
            }
        }
    }

    // Shows a message whenever the presenter reports a deleted benefit while the fragment is started.
    private fun observeBenefitDeletedEvent() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts on the next start;
            // the view-lifecycle scope cancels it when the view is destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A false value shows nothing.
                presenter.benefitDeletedEvent.collectLatest { isDeleted ->
                    if (isDeleted) {
                        showBenefitDeletedMessage()
                    }
                }
            }
        }
    }

    fun showBenefitDeletedMessage() {
        // requireView throws without a view; the only caller here runs while the view is started.
        SnackBarUtils.makeError(requireView(), com.quaveno.R.string.benefit_delete_message, 0).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unSubscribe()
    }

    override fun showBenefitDetails(benefit: Benefit) {
        startActivity(intentResolver.getBenefitDetailsIntent(requireContext(), benefit))
    }

    override fun showVoucherWallet() {
        val intent = Intent(requireContext(), VoucherWalletActivity::class.java)
        startActivity(intent)
    }
}
