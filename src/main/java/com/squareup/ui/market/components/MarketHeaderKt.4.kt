package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextOverflow
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

// Lays out the optional eyebrow row above the title row, centered in a column.
@Composable
private fun CompactTitle(
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier,
) {
  Column(
    modifier = modifier,
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The eyebrow row is skipped only when both the eyebrow text and its accessory are null, so an
    // accessory alone still gets a row.
    if (eyebrow != null || eyebrowAccessory != null) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
        verticalAlignment = Alignment.CenterVertically,
      ) {
        if (eyebrow != null) {
          // The eyebrow shares the title's maxLines and overflow, and is always centered; all-caps
          // comes from the style flag.
          MarketLabel(
            eyebrow,
            maxLines = maxLines,
            overflow = overflow,
            style = MarketLabelStyle(
              style.subTextStyle,
              style.subTextColor,
              MarketTextAlignment.Center,
              if (style.subTextAllCaps) MarketTextTransform.ALL_CAPS else MarketTextTransform.NONE,
            ),
          )
        }
        // The accessory follows the eyebrow text, spaced by the same horizontal gap as the title
        // row.
        eyebrowAccessory?.Accessory()
      }
    }
    // The title row is always present, even when no eyebrow row is shown.
    Row(
      horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // A hidden title is still composed and keeps its space, so the layout does not shift when
      // visibility toggles; only its id and semantics are dropped.
      MarketLabel(
        title,
        // A hidden title keeps no id and exposes no semantics.
        modifier = Modifier
          .then(if (titleTextIsVisible) Modifier.marketId(MarketHeaderId.TitleId) else Modifier)
          .then(if (!titleTextIsVisible) Modifier.clearAndSetSemantics {} else Modifier),
        maxLines = maxLines,
        overflow = overflow,
        style = style.titleTextLabelStyle(Header.TitleLayoutMode.COMPACT),
      )
      titleAccessory?.Accessory()
    }
  }
}
