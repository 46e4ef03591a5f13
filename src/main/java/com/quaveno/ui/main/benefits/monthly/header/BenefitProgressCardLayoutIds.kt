package com.quaveno.ui.main.benefits.monthly.header

/**
 * An enum that lists all of the [BenefitProgressCard] layout ids.
 * @Progress Linear gradienting progress bar.
 * @Text The text container below the progress bar.
 */
internal enum class BenefitProgressCardLayoutIds {
    Progress, Text
}
