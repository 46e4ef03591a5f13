/*
 * Wraps a Benefit as a BenefitWrapper so the presenter can tell it apart from submissions.
 */
package com.quaveno.ui.main.benefits.monthly

import com.quaveno.data.models.benefits.Benefit

data class RemoteBenefitWrapper(val benefit: Benefit) : BenefitWrapper()
