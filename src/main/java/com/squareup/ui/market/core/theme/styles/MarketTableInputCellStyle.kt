/*
 * Pairs an input cell's outer horizontal padding with its inner text field's padding on both axes
 * and that field's style.
 */
package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.DimenModel

public data class MarketTableInputCellStyle(
  val horizontalPadding: DimenModel,
  val innerTextFieldHorizontalPadding: DimenModel,
  val innerTextFieldVerticalPadding: DimenModel,
  val textFieldStyle: MarketTextFieldStyle
)
