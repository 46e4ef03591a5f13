package com.quaveno.ui.components

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

/** Preview of a component in the light and the dark system mode. */
@Preview(name = "Light", showBackground = true)
@Preview(name = "Dark", showBackground = true, uiMode = android.content.res.Configuration.UI_MODE_NIGHT_YES)
annotation class UiPreview

/** Preview of a component on a phone and on a tablet. */
@Preview(name = "Phone", device = Devices.PHONE, showBackground = true)
@Preview(name = "Tablet", device = Devices.TABLET, showBackground = true)
annotation class PhoneTabletPreviews

/** Exposes the test tags below this node as view resource ids, for UI Automator. */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testTagsAsResourceId(): Modifier = semantics { testTagsAsResourceId = true }
