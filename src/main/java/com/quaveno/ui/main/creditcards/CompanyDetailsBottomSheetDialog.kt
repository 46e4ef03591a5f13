/*
 * Shows a company's legal name, address, postal code, city, country and VAT ID, or a fallback
 * dialog when the address or a usable VAT ID is missing. CompanyDetailsDialog chooses between the
 * two. CompanyDetails lays out the rows, and CopyToClipboardRowItem makes three of them tappable,
 * passing the row's label and value to the caller's copy callback. Each copy also updates state
 * shared with CopiedTextMessage. Below Android 13 only, that state fades in a confirmation card
 * and hides it again after a fixed delay.
 */
package com.quaveno.ui.main.creditcards

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.models.login.LegalAddress
import com.quaveno.ui.components.BottomSheetDialog
import com.quaveno.ui.components.ButtonData
import com.quaveno.ui.components.RowItem
import com.quaveno.ui.components.SuccessCard
import com.quaveno.ui.components.TitleText
import com.quaveno.ui.theme.AppTheme
import com.quaveno.utils.LanguageUtils
import kotlinx.coroutines.delay
import java.util.Locale

/**
 * Milliseconds the copy confirmation stays visible; 4_000L is four seconds.
 */
private const val SNACKBAR_MESSAGE_DURATION = 4_000L

@Composable
fun CompanyDetailsDialog(
    address: LegalAddress?,
    vatId: String?,
    onCopyToClipboard: (title: String, value: String) -> Unit,
    onDismissButtonClick: () -> Unit,
) {
    // A null address, a null VAT ID or a whitespace-only VAT ID such as " " all lead to the
    // fallback dialog. The null checks smart-cast both values, so CompanyDetails can take non-null
    // parameters.
    if (address != null && vatId != null && vatId.isNotBlank()) {
        CompanyDetails(address, vatId, onCopyToClipboard)
    } else {
        MissingCompanyDetails(onDismissButtonClick)
    }
}

@Composable
private fun CompanyDetails(
    address: LegalAddress,
    vatId: String,
    onCopyToClipboard: (title: String, value: String) -> Unit,
) {
    // Label of the row copied most recently, null until the first copy; remember keeps it across
    // recompositions.
    val copiedText = remember { mutableStateOf<String?>(null) }
    // Drives the fade animation of the confirmation and starts hidden, so nothing shows before a
    // copy.
    val messageVisibleState = remember { MutableTransitionState(false) }

    // Wraps the caller's callback so every copy also shows the confirmation, labelled with the
    // row's title.
    val copyToClipboard = { title: String, value: String ->
        onCopyToClipboard(title, value)
        messageVisibleState.targetState = true
        copiedText.value = title
    }

    // Bottom-centre alignment lets the confirmation card overlay the lower part of the column
    // instead of pushing the rows around.
    Box(Modifier, Alignment.BottomCenter) {
        Column(
            Modifier
                .padding(
                    horizontal = AppTheme.dimensions.large,
                    vertical = AppTheme.dimensions.medium,
                ),
            Arrangement.Top,
            Alignment.Start,
        ) {
            TitleText(address.name)
            Spacer(Modifier.height(AppTheme.dimensions.medium))
            CopyToClipboardRowItem(
                stringResource(R.string.company_details_address),
                address.line1,
                copyToClipboard,
            )
            CopyToClipboardRowItem(
                stringResource(R.string.company_details_postal_code),
                address.postalCode,
                copyToClipboard,
            )
            RowItem(stringResource(R.string.company_details_city), address.city)
            // Locale for displaying country name with given language but country code
            val locale = Locale(
                LanguageUtils.getDefaultLanguage(),
                address.country,
            )
            RowItem(stringResource(R.string.company_details_country), locale.displayCountry)
            CopyToClipboardRowItem(
                stringResource(R.string.company_details_vat_id),
                vatId,
                copyToClipboard,
            )
        }

        // Custom copied message is only shown below Android 13
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Both values are keys, so a key change cancels any running wait and starts a new one.
            // For example, copying the address at 0 s and the postal code at 3 s hides the card at
            // 7 s. Copying the same row again while the card is visible changes neither key, so
            // the first timer stands. Hiding the card changes a key too, and the relaunched effect
            // then does nothing because the target is false.
            LaunchedEffect(messageVisibleState.targetState, copiedText.value) {
                if (messageVisibleState.targetState) {
                    delay(SNACKBAR_MESSAGE_DURATION)
                    messageVisibleState.targetState = false
                }
            }
            // On Android 13 and above this is never composed, so the state updates in
            // copyToClipboard have no visible effect there.
            CopiedTextMessage(messageVisibleState, copiedText.value)
        }
    }
}

@Composable
private fun CopiedTextMessage(visibleState: MutableTransitionState<Boolean>, copiedText: String?) {
    AnimatedVisibility(
        visibleState = visibleState,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // copiedText is null only before the first copy, when the card is also hidden, so this
        // guard keeps a null out of the string formatting.
        if (copiedText != null) {
            // The 80 dp bottom padding lifts the card above the bottom edge of the sheet.
            SuccessCard(
                stringResource(R.string.item_successfully_copied, copiedText),
                Modifier.padding(
                    start = AppTheme.dimensions.large,
                    end = AppTheme.dimensions.large,
                    bottom = 80.dp,
                ),
                AppTheme.dimensions.xSmall,
            )
        }
    }
}

@Composable
private fun CopyToClipboardRowItem(
    name: String,
    value: String,
    onCopyToClipboard: (title: String, value: String) -> Unit,
) {
    RowItem(name) {
        // Clipping before clickable keeps the ripple inside the rounded corners. The text and the
        // icon together form the tap target, and a tap passes the row label as the title.
        Row(
            Modifier
                .clip(RoundedCornerShape(AppTheme.dimensions.xSmall))
                .clickable { onCopyToClipboard(name, value) },
            Arrangement.Start,
            Alignment.CenterVertically,
        ) {
            Text(value, color = AppTheme.colors.textSecondary, style = AppTheme.typography.m)
            Spacer(Modifier.width(AppTheme.dimensions.small))
            Icon(
                painterResource(R.drawable.ic_rectangles),
                null,
                tint = AppTheme.colors.iconSecondary,
            )
        }
    }
}

@Composable
fun MissingCompanyDetails(onDismissButtonClick: () -> Unit) {
    // The title slot is empty, so the sheet shows only the explanation and a single button that
    // calls onDismissButtonClick.
    BottomSheetDialog(
        title = {},
        description = { Text(stringResource(R.string.company_details_are_not_available)) },
        confirmButton = ButtonData(
            onDismissButtonClick,
            stringResource(R.string.got_it),
        ),
    )
}

@PreviewLightDark
@Composable
private fun CompanyDetailsDialogPreview() {
    // The providers are built locally and read with first() rather than injected through preview
    // parameters, so each preview renders the single sample value.
    class LegalAddressProvider : PreviewParameterProvider<LegalAddress> {
        override val values = sequenceOf(
            LegalAddress("Example Company GmbH", "Example Street 1", "", "", "Example City", "12345", "DE"),
        )
    }
    class VatIdProvider : PreviewParameterProvider<String> {
        override val values = sequenceOf("DE000000000")
    }

    AppTheme {
        // Calls CompanyDetails directly, which skips the validation in CompanyDetailsDialog.
        CompanyDetails(
            address = LegalAddressProvider().values.first(),
            vatId = VatIdProvider().values.first(),
            onCopyToClipboard = { _, _ -> },
        )
    }
}

@PreviewLightDark
@Composable
private fun CompanyDetailsUnavailableDialogPreview() {
    AppTheme {
        // The trailing lambda is the dismiss callback and does nothing here.
        MissingCompanyDetails {}
    }
}
