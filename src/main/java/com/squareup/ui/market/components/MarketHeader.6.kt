package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp

/**
 * Wraps the leading accessory followed by the top-text spacing, or falls back to [otherwise]
 * when there is no accessory.
 */
@Composable private fun leadingAccessoryOr(
  accessory: MarketHeader.LeadingAccessory?,
  style: MarketHeaderStyle,
  otherwise: @Composable (() -> Unit)?
): @Composable (() -> Unit)? {
  // A null accessory returns otherwise unchanged, which may itself be null, so callers can end up
  // with no leading slot at all.
  return accessory?.let {
    {
      Row(verticalAlignment = Alignment.CenterVertically) {
        it.Accessory()
        // The spacing comes from topTextHorizontalSpace in every title mode, because this row sits
        // beside the top text.
        Spacer(Modifier.width(style.layout.topTextHorizontalSpace.toComposeDp()))
      }
    }
  } ?: otherwise
}

/** Wraps the trailing accessory preceded by [horizontalSpacing], or null when there is none. */
@Composable private fun trailingAccessoryOrNull(
  accessory: MarketHeader.TrailingAccessory?,
  horizontalSpacing: Dp,
  style: MarketHeaderStyle
): (@Composable () -> Unit)? {
  return accessory?.let {
    {
      Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End,
      ) {
        // The spacer sits before the accessory so the gap separates it from the title; with
        // Arrangement.End both hug the trailing edge.
        Spacer(Modifier.width(horizontalSpacing))
        it.Accessory(style)
      }
    }
  }
}

/**
 * COMPACT uses the smaller topTextStyle so the title fits the top row; LARGE uses the full
 * textStyle. Both keep the same textColor.
 */
private fun MarketHeaderStyle.titleTextLabelStyle(
  titleLayoutMode: Header.TitleLayoutMode
): MarketLabelStyle {
  return when (titleLayoutMode) {
    Header.TitleLayoutMode.COMPACT -> MarketLabelStyle(
      textStyle = topTextStyle,
      textColor = textColor
    )
    Header.TitleLayoutMode.LARGE -> MarketLabelStyle(
      textStyle = textStyle,
      textColor = textColor
    )
  }
}

@Composable
fun MarketHeaderCompactShortTitleNoEyebrowPreview() {
CommonHeaderPreview("Short", Header.TitleLayoutMode.COMPACT, null)
}

@Composable
fun MarketHeaderCompactShortTitleNoEyebrowButtonsPreview() {
CommonButtonPreview("Short", Header.TitleLayoutMode.COMPACT, null)
}

@Composable
fun MarketHeaderCompactShortTitleShorEyebrowPreview() {
CommonHeaderPreview("Short", Header.TitleLayoutMode.COMPACT, "Short")
}

@Composable
fun MarketHeaderCompactShortTitleShorEyebrowButtonsPreview() {
CommonButtonPreview("Short", Header.TitleLayoutMode.COMPACT, "Short")
}

@Composable
fun MarketHeaderCompactShortTitleLongEyebrowPreview() {
// The eyebrow is long enough to overflow one line, to show how wrapping or truncation looks.
CommonHeaderPreview("Short", Header.TitleLayoutMode.COMPACT, "Long text that probably won't fit within one line very well if at all.")
}
