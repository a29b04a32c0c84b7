package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.components.defaults.TextLinkDefaults
import com.squareup.ui.market.core.components.properties.InlineStatus
import com.squareup.ui.market.core.components.properties.TextLink
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketFieldContainerStyle
import com.squareup.ui.market.core.theme.styles.MarketLabelType
import com.squareup.ui.model.resources.mdp

/**
 * Builds the field container style. It reuses entries already present in the stylesheet's inline
 * status, text style and text link tables, and adds spacing from field tokens.
 */
internal fun mapFieldContainerStyle(
  stylesheet: MarketStylesheet
): MarketFieldContainerStyle {
  // The error style is taken as is from the ERROR inline status entry, not built from a text
  // style. The info and helper styles are the same PARAGRAPH_20 copy with coreText20. The text
  // link lookup key uses the SMALL size and the default link variant.
  return MarketFieldContainerStyle(
      errorStyle = stylesheet.inlineStatusStyles[InlineStatus.Variant.ERROR],
      infoStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20].copy(
          textColor = MarketStateColors(MarketColor(stylesheet.colorTokens.coreText20Color))
      ),
      helperStyle = stylesheet.textStyles[MarketLabelType.PARAGRAPH_20].copy(
          textColor = MarketStateColors(MarketColor(stylesheet.colorTokens.coreText20Color))
      ),
      layout = MarketFieldContainerStyle.LayoutStyle(
          iconHorizontalSpacing = stylesheet.dimenTokens.fieldIconBufferSize.mdp,
          iconSize = stylesheet.dimenTokens.fieldIconWidth.mdp,
          accessoryVerticalSpacing = stylesheet.spacings.spacing50
      ),
      textLinkStyle = stylesheet.textLinkStyles[TextLinkStyleInputs(
          size = TextLink.Size.SMALL,
          variant = TextLinkDefaults.variant
      )]
  )
}
