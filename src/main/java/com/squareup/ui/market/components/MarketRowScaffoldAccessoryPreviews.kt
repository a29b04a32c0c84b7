/*
 * Four Compose previews of MarketRowScaffold that fill the same five text slots (primary,
 * secondary, tertiary, side and secondary side) with fixed strings and differ only in which
 * accessory slots they set. The cases are a leading icon, a trailing icon, a bottom progress bar,
 * and leading and trailing icons together. Each function is an expression body that returns the
 * MarketPreviewWrapper call made with previewMarketThemes(), and no state is shared between them.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.squareup.ui.market.icons.MdlIcon
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import kotlinx.collections.immutable.persistentListOf

@Preview
@Composable fun MarketRowScaffoldLeadingAccessoryPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    // Only leadingAccessory is set here. Its Icon draws MdlIcon.PlusCircle24 with an empty
    // contentDescription and a null onClick, the same values the trailing icons below use.
    MarketRowScaffold(
      primaryContent = { BasicText("Primary text") },
      secondaryContent = { BasicText("Secondary text") },
      tertiaryContent = { BasicText("Tertiary text") },
      sideContent = { BasicText("Side text") },
      secondarySideContent = { BasicText("Secondary side text") },
      leadingAccessory = MarketRow.LeadingAccessory.Icon(
        icon = { MdlIcon.PlusCircle24() },
        contentDescription = "",
        onClick = null
      )
    )
  }

@Preview
@Composable fun MarketRowScaffoldTrailingAccessoryPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    // Mirror of the leading case: the same icon arguments go through
    // MarketRow.TrailingAccessory.Icon instead.
    MarketRowScaffold(
      primaryContent = { BasicText("Primary text") },
      secondaryContent = { BasicText("Secondary text") },
      tertiaryContent = { BasicText("Tertiary text") },
      sideContent = { BasicText("Side text") },
      secondarySideContent = { BasicText("Secondary side text") },
      trailingAccessory = MarketRow.TrailingAccessory.Icon(
        icon = { MdlIcon.PlusCircle24() },
        contentDescription = "",
        onClick = null
      )
    )
  }

@Preview
@Composable fun MarketRowScaffoldBottomAccessoryPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    // The bottom slot takes a ProgressBar whose elements list is a persistent list holding one
    // MarketProgressElement built from 0.5f.
    MarketRowScaffold(
      primaryContent = { BasicText("Primary text") },
      secondaryContent = { BasicText("Secondary text") },
      tertiaryContent = { BasicText("Tertiary text") },
      sideContent = { BasicText("Side text") },
      secondarySideContent = { BasicText("Secondary side text") },
      bottomAccessory = MarketRow.BottomAccessory.ProgressBar(
        elements = persistentListOf(MarketProgressElement(0.5f))
      )
    )
  }

@Preview
@Composable fun MarketRowScaffoldLeadingAndTrailingAccessoryPreview() =
  MarketPreviewWrapper(previewMarketThemes()) {
    // Both side accessories at once, each built exactly as in the single-accessory previews above,
    // so this case differs from those only in having the two slots filled together.
    MarketRowScaffold(
      primaryContent = { BasicText("Primary text") },
      secondaryContent = { BasicText("Secondary text") },
      tertiaryContent = { BasicText("Tertiary text") },
      sideContent = { BasicText("Side text") },
      secondarySideContent = { BasicText("Secondary side text") },
      leadingAccessory = MarketRow.LeadingAccessory.Icon(
        icon = { MdlIcon.PlusCircle24() },
        contentDescription = "",
        onClick = null
      ),
      trailingAccessory = MarketRow.TrailingAccessory.Icon(
        icon = { MdlIcon.PlusCircle24() },
        contentDescription = "",
        onClick = null
      )
    )
  }
