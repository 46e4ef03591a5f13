/*
 * Common sealed root that BenefitSubmission extends; it holds no state.
 */
package com.quaveno.ui.main.benefits.monthly

sealed class BenefitWrapper
