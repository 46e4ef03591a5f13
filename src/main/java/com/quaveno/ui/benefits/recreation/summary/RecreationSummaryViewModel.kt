/*
 * Prepares a summary of a recreation benefit claim from the submission stored in the saved state
 * and the per-person amounts provided by UserManager. It exposes the formatted dates and the
 * computed total, and on submit sends a single event that carries the submission back to the
 * screen.
 */
package com.quaveno.ui.benefits.recreation.summary

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quaveno.data.UserManager
import com.quaveno.ui.main.benefits.monthly.BenefitSubmission
import com.quaveno.utils.DateFormatUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import org.joda.money.Money

@HiltViewModel
class RecreationSummaryViewModel @Inject constructor(
  private val savedStateHandle: SavedStateHandle,
  userManager: UserManager
) : ViewModel() {
  /**
   * A missing amount counts as zero in the default payment currency, so the total can still be
   * computed.
   */
  val baseAllowance = userManager.getRecreationBenefitBaseAmount()
    ?: Money.zero(userManager.getPaymentCurrencyDefaultValue())
  val spouseAllowance = userManager.getRecreationBenefitSpouseAmount()
    ?: Money.zero(userManager.getPaymentCurrencyDefaultValue())
  val childAllowance = userManager.getRecreationBenefitChildAmount()
    ?: Money.zero(userManager.getPaymentCurrencyDefaultValue())

  /**
   * These values are read once, when the view model is built, so the saved submission must already
   * be present at that point.
   */
  val numberOfChildren = benefitSubmission.numberOfChildren
  val hasSpouse = benefitSubmission.hasSpouse
  val startDate = DateFormatUtils.PRESENTATION_FORMAT.format(Date(benefitSubmission.dateRange.startTime))
  val endDate = DateFormatUtils.PRESENTATION_FORMAT.format(Date(benefitSubmission.dateRange.endTime))

  private val _events = Channel<Event>()
  val events = _events.receiveAsFlow()

  /**
   * checkNotNull throws IllegalStateException if the submission extra is absent.
   */
  val benefitSubmission: BenefitSubmission.Recreation
    get() = checkNotNull(savedStateHandle.get<BenefitSubmission.Recreation>("extra_benefit_submission"))

  /**
   * For example, a base of 100, a spouse amount of 50, a child amount of 20, two children and a
   * spouse give 100 + 50 + 40 = 190.
   */
  val totalAllowance: Money
    get() = baseAllowance.plus(
      if (hasSpouse) spouseAllowance else Money.zero(baseAllowance.currencyUnit)
    ).plus(childAllowance.multipliedBy(numberOfChildren.toLong()))

  fun onSubmitAction() {
    // The channel is unbuffered, so send suspends until the screen collects the event.
    viewModelScope.launch {
      _events.send(Event.ShowMainAndSubmitBenefit(benefitSubmission))
    }
  }

  sealed class Event {
    data class ShowMainAndSubmitBenefit(val benefitSubmission: BenefitSubmission.Recreation) : Event()
  }
}
