/*
 * Singleton callback that takes a Benefit and does nothing with it.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit

private object VouchersOnlyPreviewDeleteBenefitAction : (Benefit) -> Unit { override fun invoke(it: Benefit) = Unit }
