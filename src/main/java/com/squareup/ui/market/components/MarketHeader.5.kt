package com.squareup.ui.market.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.components.core.MarketHeaderId
import com.squareup.ui.market.core.components.properties.Header
import com.squareup.ui.market.core.text.MarketTextTransform
import com.squareup.ui.market.core.theme.styles.MarketHeaderStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.text.TextValue

// Large title block: an optional eyebrow row above the title row.
@Composable
private fun LargeTitle(
  title: TextValue,
  titleAccessory: MarketHeader.TitleAccessory?,
  eyebrow: TextValue?,
  eyebrowAccessory: MarketHeader.TitleAccessory?,
  verticalSpacing: Dp,
  maxLines: Int,
  overflow: TextOverflow,
  titleTextIsVisible: Boolean,
  style: MarketHeaderStyle,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The eyebrow row and the spacer under it are emitted only if there is an eyebrow or an
    // eyebrow accessory; otherwise the title sits at the top with no leading gap.
    if (eyebrow != null || eyebrowAccessory != null) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
        verticalAlignment = Alignment.CenterVertically
      ) {
        eyebrow?.let {
          MarketLabel(
            text = eyebrow,
            maxLines = maxLines,
            overflow = overflow,
            labelStyle = MarketLabelStyle(
              textStyle = style.subTextStyle,
              textColor = style.subTextColor,
              transform = style.subTextAllCaps.takeIf { it }
                ?.let {
                  // subTextAllCaps maps true to ALL_CAPS and false to NONE.
                  MarketTextTransform.ALL_CAPS
                } ?: MarketTextTransform.NONE
            )
          )
        }
        eyebrowAccessory?.Accessory()
      }
      Spacer(modifier = Modifier.height(verticalSpacing))
    }
    Row(
      horizontalArrangement = Arrangement.spacedBy(style.layout.textHorizontalSpace.toComposeDp()),
      verticalAlignment = Alignment.Top
    ) {
      // marketId is attached only while the title text is visible, so the TitleId lookup never
      // resolves to a hidden title. weight(1f, fill = false) lets the title shrink and wrap before
      // it pushes the accessory out of the row, without stretching it when short.
      MarketLabel(
        text = title,
        modifier = Modifier
          .then(if (titleTextIsVisible) Modifier.marketId(MarketHeaderId.TitleId) else Modifier)
          .weight(weight = 1f, fill = false),
        maxLines = maxLines,
        overflow = overflow,
        labelStyle = style.titleTextLabelStyle(Header.TitleLayoutMode.LARGE)
      )
      // The title row aligns to Top, so the accessory stays beside the first line when the title
      // wraps.
      titleAccessory?.Accessory()
    }
  }
}

/**
 * Paragraph text under the header, using the style's paragraph text style and color.
 */
@Composable
private fun Paragraph(
  paragraph: TextValue,
  style: MarketHeaderStyle
) {
  MarketLabel(
    text = paragraph,
    labelStyle = MarketLabelStyle(
      textStyle = style.paragraphTextStyle,
      textColor = style.paragraphTextColor
    )
  )
}
