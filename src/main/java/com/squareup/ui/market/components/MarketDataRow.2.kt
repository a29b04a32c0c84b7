/*
 * Renders a row that pairs a label with a data value. The data sits either beside the label or
 * stacked beneath it, depending on the arrangement. One interaction source is created per row and
 * shared by the container and both accessories. The visual indication state derived from that
 * source picks the current color for every text in the row. The dataRowStyle extension builds the
 * default style by copying the stylesheet's row style and overriding its typography and colors. A
 * preview shows both arrangements.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.squareup.ui.market.components.core.MarketDataRowId
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketLabelStyle
import com.squareup.ui.market.core.theme.styles.MarketRowStyle
import com.squareup.ui.market.dimension.toComposeDp
import com.squareup.ui.market.graphics.currentColor
import com.squareup.ui.market.indication.rememberVisualIndicationState
import com.squareup.ui.market.modifiers.marketId
import com.squareup.ui.market.preview.MarketPreviewWrapper
import com.squareup.ui.market.preview.previewMarketThemes
import com.squareup.ui.market.text.TextValue
import com.squareup.ui.market.theme.marketStylesheet

@Composable
public fun MarketDataRow(
  label: TextValue,
  data: TextValue,
  modifier: Modifier = Modifier,
  leadingAccessory: MarketRow.LeadingAccessory? = null,
  trailingAccessory: MarketRow.TrailingAccessory? = null,
  enabled: Boolean = true,
  arrangement: MarketDataRow.Arrangement = MarketDataRow.Arrangement.Horizontal,
  onClick: (() -> Unit)? = null,
  style: MarketRowStyle = MarketContext.marketStylesheet().dataRowStyle()
) {
  // Remember keeps the same interaction source across recompositions, so press and hover tracking
  // is not reset when the row recomposes. The container and both accessories receive this one
  // source.
  val interactionSource = remember { MutableInteractionSource() }
  // This state follows the shared source and the enabled flag. Each label passes it to
  // currentColor to resolve its text color from the style's MarketStateColors.
  val visualIndicationState = rememberVisualIndicationState(interactionSource, enabled = enabled)

  // The marketId tag is added on top of the caller's modifier. The row block style supplies the
  // container's own styling, and onClick is forwarded unchanged, including when it is null.
  MarketRowContainer(
      modifier = modifier.marketId(MarketDataRowId),
      onClick = onClick,
      interactionSource = interactionSource,
      style = style.rowBlockStyle
  ) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(style.rowBlockStyle.horizontalSpacing.toComposeDp()),
        verticalAlignment = Alignment.CenterVertically
    ) {
      // Accessories get a null indication state rather than the one computed above, together with
      // the shared interaction source, enabled flag and full row style.
      leadingAccessory?.Accessory(
          visualIndicationState = null,
          enabled = enabled,
          interactionSource = interactionSource,
          style = style,
      )
      // Weight 1f makes the column take the width left over after the accessories. In horizontal
      // mode the data label also has weight 1f, so the two split that width evenly.
      Column(
          modifier = Modifier.weight(1f),
          verticalArrangement = Arrangement.spacedBy(style.rowBlockStyle.verticalMiddleSpacing.toComposeDp()),
          horizontalAlignment = Alignment.Start,
      ) {
        MarketLabel(
            text = label,
            modifier = Modifier.marketId(MarketDataRowId.Label),
            style = MarketLabelStyle(
                textStyle = style.elementsStyle.titleTextStyle,
                textColor = compatibleWrapperFor(
                    style.elementsStyle.titleTextColor
                        .currentColor(visualIndicationState)
                ),
            ),
        )
        // In vertical arrangement the data is stacked under the label inside the column. It uses
        // the secondary text style, spaced by verticalMiddleSpacing.
        if (arrangement == MarketDataRow.Arrangement.Vertical) {
          MarketLabel(
              text = data,
              modifier = Modifier.marketId(MarketDataRowId.Data),
              style = MarketLabelStyle(
                  textStyle = style.elementsStyle.secondaryTextStyle,
                  textColor = compatibleWrapperFor(
                      style.elementsStyle.secondaryTextColor
                          .currentColor(visualIndicationState)
                  ),
              ),
          )
        }
      }
      // In horizontal arrangement the data is instead a sibling of the column in the Row. It uses
      // the side text style and sits between the column and the trailing accessory.
      if (arrangement == MarketDataRow.Arrangement.Horizontal) {
        MarketLabel(
          text = data,
          modifier = Modifier.weight(1F).marketId(MarketDataRowId.Data),
          style = MarketLabelStyle(
            textStyle = style.elementsStyle.sideTextStyle,
            textColor = compatibleWrapperFor(
                style.elementsStyle.sideTextColor
                    .currentColor(visualIndicationState)
            ),
          ),
        )
      }
      // The trailing accessory is emitted last, so it stays at the row's end whichever arrangement
      // is used.
      trailingAccessory?.Accessory(
          visualIndicationState = null,
          enabled = enabled,
          interactionSource = interactionSource,
          style = style
      )
    }
  }
}

/**
 * The default row style with data-row specific typography and colors.
 */
public fun MarketStylesheet.dataRowStyle(): MarketRowStyle =
  rowStyle().copy(
      elementsStyle = rowStyle().elementsStyle.copy(
          titleTextStyle = typographies.medium30,
          titleTextColor = MarketStateColors(colors.text10, colors.text30),
          secondaryTextStyle = typographies.paragraph30,
          secondaryTextColor = MarketStateColors(colors.text10, colors.text30),
          sideTextStyle = typographies.paragraph30,
          sideTextColor = MarketStateColors(colors.text10, colors.text30),
          accessoryColor = MarketStateColors(colors.fill10, colors.fill20),
      )
  )

/**
 * The first preview row uses the default horizontal arrangement and the second the vertical one.
 * Both render inside every preview theme.
 */
@PhoneTabletPreview
@Composable fun MarketDataRowPreview() {
  MarketPreviewWrapper(previewMarketThemes()) {
    PreviewMarketContainer(padding = MarketDimens.X4) {
      MarketDataRow(
          label = "Primary".asText(),
          data = "Secondary".asText()
      )
      MarketDataRow(
          label = "Primary".asText(),
          data = "Secondary".asText(),
          arrangement = MarketDataRow.Arrangement.Vertical
      )
    }
  }
}
