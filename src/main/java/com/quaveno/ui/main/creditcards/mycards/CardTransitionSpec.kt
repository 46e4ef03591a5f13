/*
 * Cross-fades card content: the new content fades in while the old fades out at the same time.
 */
package com.quaveno.ui.main.creditcards.mycards

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith

internal object CardTransitionSpec : (AnimatedContentTransitionScope<Any?>) -> ContentTransform {
    /**
     * Both fades take their timing from cardAnimationSpec(), so in and out always run in step.
     */
    override fun invoke(scope: AnimatedContentTransitionScope<Any?>) =
        fadeIn(animationSpec = cardAnimationSpec()) togetherWith
            fadeOut(animationSpec = cardAnimationSpec())
}
