/*
 * Drives the monthly benefits screen by combining the month's benefits, the year's recreation
 * benefit and whether vouchers were submitted into one BenefitsState, plus a refreshing flag, both
 * kept in Compose state. start subscribes to that combined stream on the io scheduler and applies
 * results on the main thread. refresh and delete run data-source operations whose outcomes go to
 * the two callback classes. A successful delete is announced through a channel exposed as a flow.
 * Every subscription lives in one CompositeDisposable that unSubscribe clears, so each start
 * should be matched by unSubscribe.
 */
package com.quaveno.ui.main.benefits.monthly

import androidx.compose.runtime.mutableStateOf

import com.quaveno.data.BenefitDataSource
import com.quaveno.data.UserManager
import com.quaveno.data.models.NetworkCallError
import com.quaveno.data.models.OtherError
import com.quaveno.data.models.benefits.Benefit
import com.quaveno.data.models.benefits.BenefitType
import com.quaveno.data.models.benefits.RecreationBenefit
import com.quaveno.data.models.benefits.RecreationBenefitResult
import com.quaveno.data.models.benefits.VoucherBenefit
import com.quaveno.ui.base.NetworkView
import com.quaveno.ui.base.handleError
import com.quaveno.ui.main.benefits.monthly.header.BenefitProgress
import com.quaveno.ui.main.benefits.monthly.header.BenefitProgressFactory
import com.quaveno.utils.extensions.isCurrentMonth

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import java.lang.ref.WeakReference
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

import org.joda.money.Money

class MonthlyBenefitsListPresenter @Inject constructor(
  private val benefitDataSource: BenefitDataSource,
  private val userManager: UserManager,
  private val view: MonthlyBenefitsListContract.View,
  private val month: Date
) : MonthlyBenefitsListContract.Presenter {

  /**
   * Holds the subscriptions from start, refresh and delete; clear disposes them but leaves the
   * container usable, so start can run again afterwards.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Compose state, so anything reading benefitsState during composition recomposes on change;
   * begins as Loading until the first combined emission.
   */
  private val benefitsStateHolder = mutableStateOf<BenefitsState>(BenefitsState.Loading)
  private fun setBenefitsState(state: BenefitsState) {
    benefitsStateHolder.value = state
  }

  override val benefitsState
    get() = benefitsStateHolder.value

  /**
   * True only from the refresh subscription until that stream terminates.
   */
  private val isRefreshingHolder = mutableStateOf(false)
  private fun setRefreshing(refreshing: Boolean) {
    isRefreshingHolder.value = refreshing
  }

  override val isRefreshing
    get() = isRefreshingHolder.value

  /**
   * Internal so the delete callback can send into it; receiveAsFlow hands each event to a single
   * collector.
   */
  internal val _benefitDeletedEvent = Channel<Boolean>()
  override val benefitDeletedEvent: Flow<Boolean> = _benefitDeletedEvent.receiveAsFlow()

  sealed class BenefitsState {
    sealed class DataLoaded(
      open val progressItems: List<BenefitProgress>,
      open val hasVouchers: Boolean
    ) : BenefitsState() {

      // A month is considered "voucher" only, if the only progress item is for the voucher type
      fun isVoucherOnly () = progressItems.singleOrNull()?.benefitType == BenefitType.VOUCHER

    }

    data class Success(
      private val allBenefits: List<BenefitWrapper>,
      override val progressItems: List<BenefitProgress>,
      override val hasVouchers: Boolean
    ) : DataLoaded(progressItems, hasVouchers) {
      /**
       * Only remote wrappers are unwrapped into benefits, while submissions keep the
       * BenefitSubmission entries, so one list feeds both.
       */
      val benefits: List<Benefit> = allBenefits
        .filterIsInstance<RemoteBenefitWrapper>()
        .map { it.benefit }

      val submissions: List<BenefitSubmission> = allBenefits
        .filterIsInstance<BenefitSubmission>()
    }

    // Carries isCurrentMonth so the empty screen can tell the running month from past ones.
    data class Empty(
      override val progressItems: List<BenefitProgress>,
      override val hasVouchers: Boolean,
      val isCurrentMonth: Boolean
    ) : DataLoaded(progressItems, hasVouchers)

    data object Loading : BenefitsState()
  }

  override fun start() {
    compositeDisposable.add(
      getBenefits()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          // Runs on every subscription, so calling start again resets the screen to Loading first.
          setBenefitsState(BenefitsState.Loading)
        }
        .subscribe({
          setBenefitsState(it)
        }, { error ->
          WeakReference<NetworkView>(view).handleError(error as? NetworkCallError ?: OtherError(error))
        })
    )
  }

  override fun refresh() {
    compositeDisposable.add(
      benefitDataSource.refresh()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSubscribe {
          setRefreshing(true)
        }
        .doAfterTerminate {
          setRefreshing(false)
        }
        .subscribeWith(MonthlyBenefitsListPresenterRefreshCallback(view))
    )
  }

  override fun open(benefit: Benefit) {
    view.showBenefitDetails(benefit)
  }

  override fun delete(benefit: Benefit) {
    compositeDisposable.add(
      benefitDataSource.deleteBenefit(benefit)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(MonthlyBenefitsListPresenterDeleteCallback(this, view))
    )
  }

  override fun openVoucherWallet() {
    view.showVoucherWallet()
  }

  override fun unSubscribe() {
    compositeDisposable.clear()
  }

  private fun getBenefits(): Flowable<BenefitsState> {
    // combineLatest waits until all three sources have emitted once, then rebuilds the whole state
    // whenever any of them emits again.
    return Flowable.combineLatest(
      benefitDataSource.getAllForMonth(month),
      benefitDataSource.getRecreationBenefitForYear(month),
      benefitDataSource.hasSubmittedVouchers(),
      ::onBenefitsLoaded
    )
  }

  private fun onBenefitsLoaded(
    benefits: List<BenefitWrapper>,
    recreationBenefitResult: RecreationBenefitResult,
    hasVouchers: Boolean
  ): BenefitsState {
    val progressItems = createBenefitsProgressItems(benefits, recreationBenefitResult)

    // exclude vouchers from the list
    val list = benefits.filterNot {
      // Example: a month holding only vouchers gives an empty list and so Empty, while its
      // progress items can still include the voucher type.
      it is RemoteBenefitWrapper && it.benefit is VoucherBenefit
    }

    // Submissions count here, so a month with only submissions is still Success.
    return if (list.isNotEmpty()) {
      BenefitsState.Success(list, progressItems, hasVouchers)
    } else {
      BenefitsState.Empty(progressItems, hasVouchers, month.isCurrentMonth())
    }
  }

  /**
   * This method creates all items for the [BenefitProgress] header.
   *
   * To get all the appropriate items for the header, we combine a list of benefits that
   * were created and the list that the user is enabled for.
   *
   * A benefit type is added if the user is enabled for it or if benefits of that type exist.
   * */
  private fun createBenefitsProgressItems(
    benefits: List<BenefitWrapper>,
    recreationBenefitResult: RecreationBenefitResult
  ): List<BenefitProgress> {
    // The yearly recreation benefit is added only when the month's list has no RecreationBenefit,
    // so it is never counted twice.
    val financialBenefits = benefits.filterIsInstance<RemoteBenefitWrapper>().map { it.benefit }.toMutableList()
    (recreationBenefitResult as? RecreationBenefitResult.Benefit)?.let{
      if (financialBenefits.none { benefit ->  benefit is RecreationBenefit }){
        financialBenefits.add(it.benefit)
      }
    }

    val itemsToDisplay = BenefitType
      .values()
      .mapNotNull { type ->
        when {
          // Example: a type the user is not enabled for but that already has a benefit this month
          // is still shown; only disabled types without benefits are dropped.
          !userManager.isBenefitEnabled(type) && !financialBenefits.any { it.type == type } -> null
          else -> Pair(type, getBenefitMaxAmount(type))
        }
      }

    return BenefitProgressFactory.create(
      financialBenefits,
      month,
      userManager.getPaymentCurrencyDefaultValue(),
      itemsToDisplay
    )
  }

  /**
   * Only MEAL gets a reimbursable maximum; every other type passes null to the progress factory.
   */
  private fun getBenefitMaxAmount(benefitType: BenefitType): Money? = when (benefitType) {
    BenefitType.MEAL -> userManager.getMaxMealBenefitReimbursableAmount()
    else -> null
  }

}
