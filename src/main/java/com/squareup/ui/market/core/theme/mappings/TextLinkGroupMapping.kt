/*
 * Derives a link group's style from the stylesheet's existing text link style for the same size
 * and variant, then adds fixed spacing and divider values.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.text.MarketTextAlignment
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.TextLinkStyleInputs
import com.squareup.ui.market.core.theme.styles.MarketTextLinkGroupStyle
import com.squareup.ui.model.resources.FourDimenModel
import com.squareup.ui.model.resources.mdp

fun mapTextLinkGroupStyle(
  stylesheet: MarketStylesheet,
  inputs: TextLinkStyleInputs
): MarketTextLinkGroupStyle {
  // The copy zeroes padding and minimum height and aligns text to the start, so grouped links sit
  // flush instead of keeping a single link's centered, padded layout.
  val textLinkStyle = stylesheet.textLinkStyles[TextLinkStyleInputs(inputs.size, inputs.variant)].run {
    copy(
      padding = FourDimenModel.of(0.mdp),
      textAlignment = MarketTextAlignment.Start,
      minHeight = 0.mdp
    )
  }

  // Links are spaced 12 apart in both directions, with a fully opaque 1 by 8 divider between them.
  return MarketTextLinkGroupStyle(
    textLinkStyle = textLinkStyle,
    verticalSpacing = 12.mdp,
    horizontalSpacing = 12.mdp,
    dividerWidth = 1.mdp,
    dividerHeight = 8.mdp,
    dividerColor = MarketColor(stylesheet.colorTokens.coreFill10Color),
    dividerAlpha = 1f
  )
}
