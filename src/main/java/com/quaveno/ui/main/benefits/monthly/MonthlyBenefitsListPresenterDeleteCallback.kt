/*
 * Handles a finished benefit deletion by sending true into the presenter's deleted-event channel;
 * all other handling comes from CompletableCallback.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.networking.CompletableCallback

class MonthlyBenefitsListPresenterDeleteCallback(
  private val presenter: MonthlyBenefitsListPresenter,
  view: MonthlyBenefitsListContract.View
) : CompletableCallback(view) {
  /**
   * trySend does not suspend, so the event is dropped when the channel cannot accept it.
   */
  override fun onComplete() {
    presenter._benefitDeletedEvent.trySend(true)
  }
}
