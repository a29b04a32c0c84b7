package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTextFieldLeftIconStyleInternal
import com.squareup.ui.market.core.theme.styles.MarketTextFieldPasswordStyleInternal
import com.squareup.ui.market.core.theme.styles.MarketTextFieldStyle
import com.squareup.ui.model.resources.mdp

/**
 * Only the normal clear icon color is set, so the other states take whatever MarketStateColors
 * defaults to. The left icon offset and password start padding are fixed at 16 rather than read
 * from tokens.
 */
fun mapTextFieldStyle(stylesheet: MarketStylesheet) = MarketTextFieldStyle(
  fieldStyle = mapFieldStyle(stylesheet),
  leftIconStyle = MarketTextFieldLeftIconStyleInternal(
    marginBefore = 16.mdp,
  ),
  marketTextFieldPasswordStyle = MarketTextFieldPasswordStyleInternal(
    marginBefore = 16.mdp
  ),
  clearIconColors = MarketStateColors(
    normal = MarketColor(stylesheet.colorTokens.coreFill20Color)
  )
)
