/*
 * Holds composable lambdas as fields of one object: a styled snackbar for a given SnackbarData, a
 * back-arrow icon button, a row pairing a sync-failure message with an OK button, and a sample
 * rendering of TripDetailsScreen. The lambdas share no state.
 */
package com.quaveno.ui.addtrip.tripdetails

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quaveno.R

/**
 * Every member is a val set when the object is first accessed, so each lambda instance is reused
 * for the life of the process.
 */
internal object `ComposableSingletons$TripDetailsActivityKt` {
    // ---------- Cached lambdas ----------
    val lambda_1: @Composable (SnackbarData) -> Unit =
        { data: SnackbarData ->
            Snackbar(
                snackbarData = data,
                backgroundColor = Color(0xFFB00020),
                contentColor = Color.White,
                shape = RoundedCornerShape(8.dp),
                elevation = 4.dp
            )
        }

    val lambda_2: @Composable (SnackbarHostState) -> Unit = { state: SnackbarHostState ->

    }

    val lambda_3: @Composable () -> Unit = {
        IconButton(onClick = {}) {
            // With a null contentDescription, accessibility services get no label for this icon.
            Icon(painterResource(R.drawable.ic_arrow_back), contentDescription = null)
        }

    }

    val lambda_4: @Composable () -> Unit = {
        Row {
            Text("Sync failed")
            // Puts 12 dp of space between the message and the OK button.
            Spacer(Modifier.width(12.dp))
            TextButton(onClick = {}) {
                Text("OK")
            }
        }
    }

    // Preview of the trip details screen with a single empty destination
    val lambda_5: @Composable () -> Unit = {
        TripDetailsScreen(
            {},
            {},
            true,
            listOf(TripDestination()),
            {},
            {},
            null,
            {},
            null,
            {},
            {},
            {},
            false,
            {},
            false,
            TripDetailsTab.SingleCity,
            {},
            {},
            false
        )
    }

}
