/*
 * Holds seven composable lambdas, each wrapped once by composableLambdaInstance with a fixed key
 * and tracking off, so the object keeps one instance of each and hands out the same instance on
 * every use. The wrappers nest: lambda_4 builds a toolbar whose actions are lambda_3, which uses
 * lambda_2 as its button label, and lambda_7 builds a toolbar from lambda_5 as title and lambda_6
 * as action. The nested references are read only when a lambda runs, so declaration order does not
 * matter for them.
 */
package com.quaveno.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsToolbarKt {
    /**
     * The cast gives the wrapper the receiver type RowScope, so it can be passed straight into row
     * slots such as toolbar actions.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = -124994531,
            tracked = false,
            block = ToolbarLambda1,
        ) as @Composable RowScope.() -> Unit

    internal val lambda_2: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = -835941656,
            tracked = false,
            block = ToolbarLambda2,
        ) as @Composable RowScope.() -> Unit

    internal val lambda_3: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = 69204805,
            tracked = false,
            block = ToolbarLambda3,
        ) as @Composable RowScope.() -> Unit

    /**
     * Unlike the row lambdas, this one has no receiver, because it composes a whole toolbar rather
     * than content inside a row.
     */
    internal val lambda_4: @Composable () -> Unit =
        composableLambdaInstance(
            key = -1528433677,
            tracked = false,
            block = ToolbarLambda4,
        ) as @Composable () -> Unit

    internal val lambda_5: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = 254877820,
            tracked = false,
            block = ToolbarLambda5,
        ) as @Composable RowScope.() -> Unit

    internal val lambda_6: @Composable RowScope.() -> Unit =
        composableLambdaInstance(
            key = -1729890599,
            tracked = false,
            block = ToolbarLambda6,
        ) as @Composable RowScope.() -> Unit

    internal val lambda_7: @Composable () -> Unit =
        composableLambdaInstance(
            key = -2142238485,
            tracked = false,
            block = ToolbarLambda7,
        ) as @Composable () -> Unit
}
