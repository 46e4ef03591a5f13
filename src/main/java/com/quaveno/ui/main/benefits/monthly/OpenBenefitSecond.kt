/*
 * Wraps an open handler as a function object; each invocation passes the given benefit directly to
 * that handler.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit

private class OpenBenefitSecond(
                private val onOpenBenefit: (Benefit) -> Unit,
            ) : (Benefit) -> Unit {
                override fun invoke(benefit: Benefit) {
                    onOpenBenefit(benefit)
                }
            }
