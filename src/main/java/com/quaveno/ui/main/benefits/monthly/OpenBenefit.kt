/*
 * Wraps an open handler as a function object that forwards each benefit to it unchanged.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit

private class OpenBenefit(
    private val onOpenBenefit: (Benefit) -> Unit,
) : (Benefit) -> Unit {
            override fun invoke(benefit: Benefit) {
                onOpenBenefit(benefit)
            }
        }
