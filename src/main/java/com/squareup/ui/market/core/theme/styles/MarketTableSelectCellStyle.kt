/*
 * Pairs a select cell's horizontal padding with the style of its embedded select field.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

public data class MarketTableSelectCellStyle(
  val horizontalPadding: DimenModel,
  val selectFieldStyle: MarketSelectFieldStyle
)
