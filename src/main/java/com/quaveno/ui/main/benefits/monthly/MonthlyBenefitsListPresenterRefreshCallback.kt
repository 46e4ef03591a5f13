/*
 * Handles a finished refresh by doing nothing on success; other behaviour comes from
 * CompletableCallback.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.networking.CompletableCallback

class MonthlyBenefitsListPresenterRefreshCallback(
  view: MonthlyBenefitsListContract.View
) : CompletableCallback(view) {

  override fun onComplete() {
    // ignore
  }

}
