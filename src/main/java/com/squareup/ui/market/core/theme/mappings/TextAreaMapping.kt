/*
 * Builds the text area style as the full text field style from the same stylesheet, fixed at four
 * lines.
 */
package com.squareup.ui.market.core.theme.mappings

import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketTextAreaStyle

fun mapTextAreaStyle(stylesheet: MarketStylesheet): MarketTextAreaStyle {
  return MarketTextAreaStyle(
    lines = 4,
    textFieldStyle = mapTextFieldStyle(stylesheet)
  )
}
