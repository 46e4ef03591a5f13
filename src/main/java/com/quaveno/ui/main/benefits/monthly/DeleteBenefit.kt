/*
 * Wraps a delete handler as a function object that passes each benefit it receives straight to
 * that handler, unchanged.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit

private class DeleteBenefit(
                private val onDeleteBenefit: (Benefit) -> Unit,
            ) : (Benefit) -> Unit {
                override fun invoke(benefit: Benefit) {
                    onDeleteBenefit(benefit)
                }
            }
