package com.squareup.ui.market.core.theme.styles

/**
 * Defines the styles for TextArea.
 */
public data class MarketTextAreaStyle(
  val lines: Int,
  public val textFieldStyle: MarketTextFieldStyle,
)
