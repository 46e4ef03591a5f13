/*
 * Keeps six composable lambdas as single instances on one object, created on first use and then
 * shared. Four wrap an INSTANCE object through composableLambdaInstance, and two render
 * RejectionMessageCard with fixed sample text.
 */
package com.quaveno.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/*
Holds the composable lambdas used in MessageCard.kt
 */
internal object `ComposableSingletons$MessageCardKt` {

    /**
     * composableLambdaInstance gets an Int key and the flag false. The cast checks only that the
     * result is a Function2, because its type arguments are erased at runtime.
     */
    val `lambda_1`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-282446349, false, `ComposableSingletons$MessageCardKt$1`.INSTANCE) as Function2<Composer, Int, Unit>

    val `lambda_2`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(621953578, false, `ComposableSingletons$MessageCardKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

    val `lambda_3`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1055606769, false, `ComposableSingletons$MessageCardKt$3`.INSTANCE) as Function2<Composer, Int, Unit>

    val `lambda_4`: Function2<Composer, Int, Unit> =
        composableLambdaInstance(625005445, false, `ComposableSingletons$MessageCardKt$4`.INSTANCE) as Function2<Composer, Int, Unit>

    // Wrapped in @composable because this calls a composable function, hence @Composable lambda
    val `lambda_5`: @Composable () -> Unit = @Composable {
        // Sample card with both a name and a message set.
        RejectionMessageCard(name = "Mara Velden", message = "This is all invalid man")
    }

    val `lambda_6`: @Composable () -> Unit = @Composable {
        // Same card with a null message, which exercises the nullable-message case.
        RejectionMessageCard(name = "Mara Velden", message = null)
    }
}
