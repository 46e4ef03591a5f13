/*
 * Draws rounded, colored message cards with a leading icon, a text column and an optional bold
 * footer. Every variant ends in the slot-based MessageCard, which does all the layout. The
 * CharSequence overload wraps its text in a Text slot, and InfoCard, SuccessCard, WarningCard and
 * ErrorCard each fix a background color, icon and tint before delegating. The MessageCardData
 * overload picks one of those by subtype, and RejectionMessageCard builds warning content from an
 * account name and an optional message. The previews render each variant at 360dp inside AppTheme.
 */
package com.quaveno.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quaveno.R
import com.quaveno.data.models.resolve
import com.quaveno.ui.theme.AppTheme
import com.quaveno.ui.theme.blueSteel100
import com.quaveno.ui.theme.coral100
import com.quaveno.ui.theme.coral30
import com.quaveno.ui.theme.creamsicle100
import com.quaveno.ui.theme.creamsicle30
import com.quaveno.ui.theme.emerald100
import com.quaveno.ui.theme.emerald30
import com.quaveno.ui.theme.myst100

/**
 * Turns plain or annotated text into a Text slot for the slot overload; the two branches differ
 * only in whether span styles survive.
 */
@Composable
fun MessageCard(
  text: CharSequence,
  color: Color,
  icon: Painter,
  iconTint: Color,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp,
  footerLabel: String? = null,
) {
  MessageCard(
    text = {
      if (text is AnnotatedString) {
        Text(
          text = text,
          modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween()),
          color = AppTheme.colors.textPrimary,
          style = AppTheme.typography.s
        )
      } else {
        // Any CharSequence that is not an AnnotatedString, such as a String or an Android Spanned,
        // is flattened with toString, so styling it carries is dropped.
        Text(
          text = text.toString(),
          modifier = Modifier
            .fillMaxWidth()
            .animateContentSize(animationSpec = tween()),
          color = AppTheme.colors.textPrimary,
          style = AppTheme.typography.s
        )
      }
    },
    color = color,
    icon = icon,
    iconTint = iconTint,
    modifier = modifier,
    elevation = elevation,
    footerLabel = footerLabel
  )
}

/**
 * The text slot runs inside the Column, so it may emit several children, and they stack above the
 * footer.
 */
@Composable
fun MessageCard(
  text: @Composable ColumnScope.() -> Unit,
  color: Color,
  icon: Painter,
  iconTint: Color,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp,
  footerLabel: String? = null,
) {
  Surface(
    modifier = modifier,
    shape = RoundedCornerShape(AppTheme.dimensions.small),
    color = color,
    elevation = elevation
  ) {
    // Centering vertically keeps the icon in the middle of the card when the text column grows
    // taller than the icon.
    Row(
      modifier = Modifier.fillMaxWidth(),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The icon has no end padding; the Column's horizontal padding supplies the gap between icon
      // and text.
      Icon(
        painter = icon,
        contentDescription = null,
        modifier =
        Modifier
          .padding(
            start = AppTheme.dimensions.medium,
            top = AppTheme.dimensions.medium,
            bottom = AppTheme.dimensions.medium
          )
          .size(AppTheme.dimensions.large),
        tint = iconTint
      )
      // The vertical padding is a fixed 12dp rather than a theme dimension, while horizontal
      // padding follows the theme.
      Column(
        modifier = Modifier.padding(
          horizontal = AppTheme.dimensions.medium,
          vertical = 12.dp
        ),
      ) {
        text()

        // Only null hides the footer; an empty string still adds a Text row with its top padding.
        if (footerLabel != null) {
          Text(
            text = footerLabel,
            modifier = Modifier
              .fillMaxWidth()
              .padding(top = AppTheme.dimensions.small),
            color = AppTheme.colors.textPrimary,
            style = AppTheme.typography.sBold
          )
        }
      }
    }
  }
}

/**
 * Info style with no footer; the String and slot overloads share the same color, icon and tint.
 */
@Composable
fun InfoCard(
  text: String,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp
) {
  MessageCard(
    text = text,
    color = myst100,
    icon = painterResource(R.drawable.ic_info),
    iconTint = blueSteel100,
    modifier = modifier,
    elevation = elevation
  )
}

@Composable
fun InfoCard(
  text: @Composable ColumnScope.() -> Unit,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp
) {
  MessageCard(
    text = text,
    color = myst100,
    icon = painterResource(R.drawable.ic_info),
    iconTint = blueSteel100,
    modifier = modifier,
    elevation = elevation,
  )
}

/**
 * Only a String overload exists for success, and it takes no footer.
 */
@Composable
fun SuccessCard(
  text: String,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp,
) {

  MessageCard(
    text = text,
    color = emerald30,
    icon = painterResource(R.drawable.ic_success),
    iconTint = emerald100,
    modifier = modifier,
    elevation = elevation,
  )
}

/**
 * Accepts CharSequence so that an AnnotatedString keeps its bold spans; warning and the base card
 * are the only variants that pass a footer through.
 */
@Composable
fun WarningCard(
  text: CharSequence,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp,
  footerLabel: String? = null
) {
  MessageCard(
    text = text,
    color = creamsicle30,
    icon = painterResource(R.drawable.ic_warning),
    iconTint = creamsicle100,
    modifier = modifier,
    elevation = elevation,
    footerLabel = footerLabel,
  )
}

@Composable
fun WarningCard(
  text: @Composable ColumnScope.() -> Unit,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp,
  footerLabel: String? = null
) {
  MessageCard(
    text = text,
    color = creamsicle30,
    icon = painterResource(R.drawable.ic_warning),
    iconTint = creamsicle100,
    modifier = modifier,
    elevation = elevation,
    footerLabel = footerLabel
  )
}

/**
 * Error style, String only, with no footer.
 */
@Composable
fun ErrorCard(
  text: String,
  modifier: Modifier = Modifier,
  elevation: Dp = 0.dp,
) {
  MessageCard(
    text = text,
    color = coral30,
    icon = painterResource(R.drawable.ic_error),
    iconTint = coral100,
    modifier = modifier,
    elevation = elevation,
  )
}


/**
 * Here modifier has no default. Each subtype's text is resolved against the current context into a
 * string before it reaches the styled card. Subtypes not listed fall to else and draw nothing.
 */
@Composable
fun MessageCard(
  messageCardData: MessageCardData,
  modifier: Modifier,
) {
  when (messageCardData) {
    is MessageCardData.Info -> InfoCard(messageCardData.text.resolve(LocalContext.current), modifier = modifier)
    is MessageCardData.Success -> SuccessCard(messageCardData.text.resolve(LocalContext.current), modifier = modifier)
    is MessageCardData.Warning -> WarningCard(messageCardData.text.resolve(LocalContext.current), modifier = modifier)
    is MessageCardData.Error -> ErrorCard(messageCardData.text.resolve(LocalContext.current), modifier = modifier)
    else -> Unit
  }
}

@Composable
fun RejectionMessageCard(
  fromAccount: String,
  message: String?,
  modifier: Modifier = Modifier,
) {
  // A null or blank message falls back to the generic reason. For "Jane Doe" this reads "The
  // expense was rejected by Jane Doe." with only the name in bold.
  val warningContent = message.takeIf { !it.isNullOrBlank() }
    ?: buildAnnotatedString {
      // The generic reason comes first and the account name is appended after a space, so the name
      // ends the sentence.
      append(stringResource(R.string.expense_status_details_rejected_generic_rejection_reason))
      append(" ")
      withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
        append(fromAccount)
      }
      append(".")
    }

  // A custom message is a String and takes the flattening branch, while the generic fallback is an
  // AnnotatedString and keeps the bold name.
  WarningCard(
    text = warningContent,
    modifier = modifier,
    footerLabel = if (!message.isNullOrBlank()) stringResource(R.string.from, fromAccount) else null
  )
}

/**
 * Each preview pins the locale to en and the width to 360dp, so string resources and line wrapping
 * render the same way every time.
 */
@Preview(locale = "en")
@Composable
fun InfoCardPreview() {
  AppTheme {
    InfoCard(
      text = "This is the information",
      modifier = Modifier.width(360.dp)
    )
  }
}

@Preview(locale = "en")
@Composable
fun SuccessCardPreview() {
  AppTheme {
    SuccessCard(
      text = "Everything went fine and dandy",
      modifier = Modifier.width(360.dp)
    )
  }
}

/**
 * Exercises the AnnotatedString branch and the footer together.
 */
@Preview(locale = "en")
@Composable
fun WarningCardPreview() {
  AppTheme {
    WarningCard(
      text = buildAnnotatedString {
        append("As you can see, ")
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
          append("Stuff")
        }
        append(" sometimes just does not work. You should try again later.")
      },
      modifier = Modifier.width(360.dp),
      footerLabel = "From CFO"
    )
  }
}

@Preview(locale = "en")
@Composable
fun ErrorCardPreview() {
  AppTheme {
    ErrorCard(
      text = "Something really bad happened",
      modifier = Modifier.width(360.dp)
    )
  }
}

@Preview(locale = "en")
@Composable
fun RejectionMessageCardPreview() {
  AppTheme {
    RejectionMessageCard(
      "Jane Doe",
      message = "As you can see, Stuff sometimes just does not work. You should try again later.",
      modifier = Modifier.width(360.dp)
    )
  }
}

/**
 * A null message exercises the generic fallback with the bold account name and no footer.
 */
@Preview(locale = "en")
@Composable
fun RejectionMessageCardGenericMessagePreview() {
  AppTheme {
    RejectionMessageCard(
      "Jane Doe",
      message = null,
      modifier = Modifier.width(360.dp)
    )
  }
}
