package com.quaveno.ui.creditcards.cardtermination

import androidx.compose.runtime.Composable
import com.quaveno.data.models.creditcards.CardTerminationReason

private val creditCardTerminationReasonPreview1 = @Composable {
    // CardLost is preselected and is also the first of the three offered reasons; the callbacks
    // are empty, so choosing another reason or continuing changes nothing.
    CreditCardTerminationReasonScreen(
        onTopBarBackClicked = {},
        creditCardId = "1234",
        availableCardTerminationReasons = listOf(
            CardTerminationReason.CardLost,
            CardTerminationReason.CardStolen,
            CardTerminationReason.CardNotNeeded
        ),
        cardTerminationReason = CardTerminationReason.CardLost,
        onCardTerminationReasonChanged = {},
        onContinueClicked = {}
    )
}
